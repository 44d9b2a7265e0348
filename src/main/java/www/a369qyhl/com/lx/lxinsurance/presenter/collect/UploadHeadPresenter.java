/*
 * Lets the user pick a new avatar by camera or album and uploads an image file as a multipart
 * form. takePhoto and chooseFromAlbum first check the needed storage permission. When the
 * permission is missing they request it, and onPermissionResult resumes the same action once it is
 * granted. Activity results come back through onActivityResult, which shows the captured file or
 * the picked album URI on the view. compressAndUpload wraps the file at a given local path in a
 * single imgHead form part and sends it with the user id. The imageFile field is shared between
 * takePhoto, onPermissionResult and onActivityResult.
 */
package www.a369qyhl.com.lx.lxinsurance.presenter.collect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import www.a369qyhl.com.lx.lxinsurance.contract.mine.page.UploadHeadContract;
import www.a369qyhl.com.lx.lxinsurance.entity.UpLoadHeadBean;
import www.a369qyhl.com.lx.lxinsurance.user.remote.UploadHeadSource;
import www.a369qyhl.com.lx.lxinsurance.utils.FileUtils;
import www.a369qyhl.com.lx.lxinsurance.utils.StringUtils;

public class UploadHeadPresenter extends UploadHeadContract.Presenter {
    /**
     * Assigned by takePhoto before the permission check, then read when the permission is granted
     * and when the camera returns with request code 100; it stays null until takePhoto has run.
     */
    private File imageFile;//用作摄像的文件

    @Override
    protected UploadHeadContract.Model createModel() {
        return createUploadHeadModel();
    }

    @Override
    public void onViewAttached() {

    }

    @NonNull
    public static UploadHeadPresenter newInstance() {
        return new UploadHeadPresenter();
    }

    @Override
    public void compressAndUpload(String localUrl, int userId) {
        // Returns before the loading dialog opens if the model or the view is missing.
        if (model == null || view == null) {
            return;
        }
        view.showLoading("请稍后");
        final File file = new File(localUrl);
        // The FORM builder is used only to produce well-formed parts: the built body is discarded
        // and only its parts list, holding the single imgHead part, goes to the model.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // 创建RequestBody
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 添加表单数据，设置字段名、文件名
        builder.addFormDataPart("imgHead", file.getName(), requestBody);
        List<MultipartBody.Part> partList = builder.build().parts();
        //网络请求
        Disposable disposable = model.uploadHead(partList, userId)
                .subscribe(new Consumer<UpLoadHeadBean>() {
                    @Override
                    public void accept(UpLoadHeadBean bean) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // For this response code 0 is the success value; any other code, e.g. 1,
                        // hides the dialog and toasts instead of calling showUploadResult.
                        if (bean.getCode() == 0) {
                            view.hideLoading();
                            view.showUploadResult(bean);
                        } else {
                            view.hideLoading();
                            view.showToast("网络错误.请稍后重试...");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (view == null) {
                            return;
                        }
                        // On error the toast is shown before the dialog is hidden; both happen
                        // only while a view is attached.
                        view.showToast("网络错误.请稍后重试...");
                        view.hideLoading();
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void showPhotoMenu() {
        // Only forwards to the view; the menu is closed again by takePhoto, chooseFromAlbum or
        // closePhotoMenu.
        view.showPhotoMenu();
    }

    @Override
    public void takePhoto() {
        // The name joins the toFileName result with the current time in milliseconds and .jpg, so
        // each capture gets a fresh file in the image directory on external storage.
        imageFile = new File(FileUtils.getDirectory(Environment.getExternalStorageDirectory().getPath() + "/image/"), StringUtils.toFileName("lxbx_head_image") + System.currentTimeMillis() + ".jpg");
        if (ContextCompat.checkSelfPermission(view.getHostActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请储存空间权限，请求码 104
            ActivityCompat.requestPermissions(view.getHostActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
        } else {
            // 拍照请求码 100
            view.startCamera(imageFile, 100);
        }
        // The menu is dismissed both when the camera starts and when a permission prompt is
        // raised.
        if (view.isPhotoMenuShowing()) {
            view.dismissPhotoMenu();
        }
    }

    @Override
    public void chooseFromAlbum() {
        // The album only needs read access, whereas the camera path asks for write access because
        // it creates the image file.
        if (ContextCompat.checkSelfPermission(view.getHostActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请储存空间权限，请求码 103
            ActivityCompat.requestPermissions(view.getHostActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
        } else {
            // 相册请求码 101
            view.openAlbum(101);
        }
        // As in takePhoto, the menu is closed whichever branch ran.
        if (view.isPhotoMenuShowing()) {
            view.dismissPhotoMenu();
        }
    }

    @Override
    public void closePhotoMenu() {
        // The check ensures dismissing is only attempted while the menu is showing.
        if (view.isPhotoMenuShowing()) {
            view.dismissPhotoMenu();
        }
    }

    @Override
    public void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // These codes must match the ones used in takePhoto (104) and chooseFromAlbum (103). An empty
        // grantResults is treated as a denial.
        if (requestCode == 104) {
            // Only the first result is read because a single permission is requested; a denial
            // does nothing further.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (view != null) {
                    // Reuses the file chosen in takePhoto, so the camera writes to the same path
                    // that onActivityResult later displays.
                    view.startCamera(imageFile, 100);
                }
            }
        } else if (requestCode == 103) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (view != null) {
                    view.openAlbum(101);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // For the camera, the shown image comes from the imageFile field; the returned
                    // intent's data is not read for this code.
                    view.showAvatar(Uri.fromFile(imageFile));
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // For the album, the picked image's location is the data URI of the returned
                    // intent.
                    Uri uri = data.getData();
                    view.showAvatar(uri);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overridable factory for the model; createModel only forwards to it.
     */
    protected UploadHeadContract.Model createUploadHeadModel() {
        return UploadHeadSource.create();
    }
}
