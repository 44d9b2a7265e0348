/*
 * Holds one String path given at construction, readable and replaceable through the getter and
 * setter; nothing checks that the path exists or is non-null.
 */
package www.a369qyhl.com.lx.lxinsurance.entity;

/**
 * Description : 头像裁剪后的image path
 */
public class HeadImgPathEB {

    private String cropImagePath;

    public HeadImgPathEB(String cropImagePath){
        this.cropImagePath=cropImagePath;
    }

    public String getCropImagePath() {
        return cropImagePath;
    }

    public void setCropImagePath(String cropImagePath) {
        this.cropImagePath = cropImagePath;
    }
}
