/*
 * Declares the avatar upload flow: the presenter opens a photo menu, starts the camera or album
 * through the view, handles the returned results and permission answers, then compresses the
 * chosen image and uploads it as multipart parts for a user id. The view supplies its host
 * Activity and reports whether the menu is showing.
 */
package www.a369qyhl.com.lx.lxinsurance.contract.mine.page;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

import www.a369qyhl.com.lx.lxinsurance.base.BaseView;
import www.a369qyhl.com.lx.lxinsurance.entity.UpLoadHeadBean;
import www.a369qyhl.com.lx.lxinsurance.presenter.BasePresenter;

/**
 * Comment：上传头像Contract
 */

public interface UploadHeadContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void takePhoto();

        public abstract void closePhotoMenu();

        public abstract void chooseFromAlbum();

        public abstract void showPhotoMenu();

        /**
         * Takes the same arguments as the Activity callbacks, so the host can hand them straight
         * to the presenter.
         */
        public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

        public abstract void onPermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

        public abstract void compressAndUpload(String imgPath, int userId);
    }

    interface View extends BaseView {
        void showPhotoMenu();

        void dismissPhotoMenu();

        void showAvatar(Uri imgUri);

        void startCamera(File file, int requestCode);

        void showUploadResult(UpLoadHeadBean uploadHeadBean);

        void openAlbum(int requestCode);

        Activity getHostActivity();

        boolean isPhotoMenuShowing();
    }

    interface Model {
        Observable<UpLoadHeadBean> uploadHead(List<MultipartBody.Part> parts, int userId);
    }
}
