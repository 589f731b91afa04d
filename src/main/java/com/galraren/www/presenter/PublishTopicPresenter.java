/*
 * Publishes a post with optional photos by uploading the photos one at a time and then sending the
 * title along with the collected URLs. publishWithPhotos stores the title and photo list in
 * fields, clears the URL list and starts the upload at index 0. Each upload success adds its URL,
 * then either starts the next index or, after the last photo, joins the URLs with commas and calls
 * publishTopic. The spinner shown at the start is hidden only when publishing succeeds or when any
 * step fails.
 */
package com.galraren.www.presenter;

import android.content.Context;
import android.os.Build;

import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.contract.PublishTopicContract;
import com.galraren.www.network.MainRepository;
import com.galraren.www.network.response.DisposableCallBack;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class PublishTopicPresenter extends BasePresenterImpl<PublishTopicContract.View2> implements PublishTopicContract.Presenter {
    public PublishTopicPresenter(Context context, PublishTopicContract.View2 view) {
        super(context, view);
    }

    @Override
    public void publishWithPhotos(String title, List<LocalMedia> medias) {
        showLoading();
        // The URL list is cleared first so that URLs from an earlier publish are not joined into
        // this one.
        uploadedUrls.clear();
        // With no photos the topic is published at once with null content. medias must not be
        // null, since size() is called on it.
        if (medias.size() > 0) {
            photos = medias;
            this.title = title;
            // Below API 29 the plain path is uploaded; from API 29 on, getAndroidQToPath supplies
            // the path instead. The same choice is repeated for every later photo.
            if (Build.VERSION.SDK_INT < 29) {
                uploadPhoto(medias.get(0).getPath(), 0);
            } else {
                uploadPhoto(medias.get(0).getAndroidQToPath(), 0);
            }
        } else {
            publishTopic(title, null);
        }
    }

    /**
     * State shared across one upload chain: the URLs in upload order, plus the title and photos
     * kept for the final publishTopic call.
     */
    private List<String> uploadedUrls = new ArrayList<>();
    private String title;
    private List<LocalMedia> photos = new ArrayList<>();

    /**
     * index is the position in photos of the file being sent. A failure ends the chain, so later
     * photos are not sent and nothing is published.
     */
    public void uploadPhoto(String photoPath, final int index) {
        addDisposable(MainRepository.getInstance()
                .updateFeedPhoto(photoPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {
                    @Override
                    protected void onSafeSuccess(Object o) {
                        String url = o.toString();
                        uploadedUrls.add(url);
                        // Upload the photos one after another; publish once the last one is done
                        if (photos != null && photos.size() > 0 && index < photos.size() - 1) {
                            if (Build.VERSION.SDK_INT < 29) {
                                uploadPhoto(photos.get(index + 1).getPath(), index + 1);
                            } else {
                                uploadPhoto(photos.get(index + 1).getAndroidQToPath(), index + 1);
                            }
                        } else {
                            // Each URL is joined with a trailing comma, and the last character is
                            // then dropped; for URLs a and b this builds "a," then "a,b,", and
                            // publishes "a,b".
                            String content = "";
                            for (String s : uploadedUrls) {
                                content = content + s + ",";
                            }
                            publishTopic(title, content.substring(0, content.length() - 1));
                        }
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }


    /**
     * publishWithPhotos also calls this directly with null content when there are no photos; on
     * success the spinner is hidden and the view's showLoading is called.
     */
    @Override
    public void publishTopic(String title, String content) {
        addDisposable(MainRepository.getInstance()
                .publishTopic(title, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCallBack<Object>() {

                    @Override
                    protected void onSafeSuccess(Object o) {
                        dismisLoading();
                        getView().showLoading();
                    }

                    @Override
                    protected void onSafeFailed(String code, String message) {
                        super.onSafeFailed(code, message);
                        dismisLoading();
                    }
                }));
    }
}
