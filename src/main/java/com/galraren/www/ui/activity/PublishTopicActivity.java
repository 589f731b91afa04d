/*
 * Lets the user write a post of text plus up to maxSelectCount images and hand it to
 * PublishTopicPresenter. The chosen images live in selectedMedia, which SelectPhotoAdapter shows
 * in a three-column grid. A placeholder entry with id ADD_BUTTON_ID acts as the add tile and is
 * kept last while there is room for more images. Tapping the tile removes the placeholder and
 * opens PictureSelector seeded with the current list. onActivityResult then replaces the list with
 * the picker's result and puts the placeholder back when under the limit. Publishing strips the
 * placeholder before the list is sent.
 */
package com.galraren.www.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.galraren.www.R;
import com.galraren.www.basedata.BaseActivity;
import com.galraren.www.basedata.BasePresenterImpl;
import com.galraren.www.databinding.ActivityPublishTopicBinding;
import com.galraren.www.presenter.PublishTopicPresenter;
import com.galraren.www.contract.PublishTopicContract;
import com.galraren.www.ui.adapter.SelectPhotoAdapter;
import com.galraren.www.util.GlideEngine;
import com.galraren.www.util.KeyboardUtil;
import com.galraren.www.util.ToastUtils;
import com.galraren.www.util.ToggleToActivity;
import com.galraren.www.widget.OnViewClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PublishTopicActivity extends BaseActivity implements PublishTopicContract.View2, OnViewClickListener {

    /**
     * Sentinel id that marks the add tile; any picked image carrying this id would be treated as
     * the tile.
     */
    public static final Integer ADD_BUTTON_ID = -111;

    private SelectPhotoAdapter photoAdapter;
    /**
     * Shared by the adapter, the picker's preselection and the presenter; when the placeholder is
     * present it is always the last element.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * One instance is re-added each time, so contains() can find it after deletions.
     */
    private LocalMedia placeholderMedia; // 占位符图片
    /**
     * With 9 real images the placeholder is dropped, so the add tile disappears once the limit is
     * reached.
     */
    private int maxSelectCount = 9; // 最大选择数量

    @Override
    protected BasePresenterImpl createPresenter() {
        return createTopicPresenter();
    }

    protected PublishTopicPresenter createTopicPresenter() {
        return new PublishTopicPresenter(this, this);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // 设置点击监听
        ((ActivityPublishTopicBinding) binding).setClickListener(this);

        // 配置RecyclerView布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        ((ActivityPublishTopicBinding) binding).rvPhoto.setLayoutManager(layoutManager);

        // 初始化适配器
        photoAdapter = new SelectPhotoAdapter(R.layout.adapter_select_photo);
        ((ActivityPublishTopicBinding) binding).rvPhoto.setAdapter(photoAdapter);

        // 创建占位符对象
        placeholderMedia = new LocalMedia();
        // Until images are picked, the grid shows only the add tile.
        placeholderMedia.setId(ADD_BUTTON_ID);
        selectedMedia.add(placeholderMedia);

        // 设置初始数据
        photoAdapter.setNewData(selectedMedia);

        // 设置点击监听器
        setupItemClickListener();
    }

    /**
     * 设置子项点击事件监听器
     */
    private void setupItemClickListener() {
        photoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photo:
                        // Only the placeholder carries the sentinel id, so this separates the add
                        // tile from a real image.
                        if (selectedMedia.get(position).getId() == ADD_BUTTON_ID) {
                            openPhotoPicker();
                        } else {
                            if (selectedMedia != null && selectedMedia.size() > 0) {
                                List<String> pathList = new ArrayList<>();
                                // Collects real image paths only; because the placeholder sits
                                // last, a real image's position equals its index here, e.g. images
                                // at 0 and 1 with the tile at 2, tapping 1 opens path 1.
                                for (int i = 0; i < selectedMedia.size(); i++) {
                                    if (selectedMedia.get(i).getId() != ADD_BUTTON_ID) {
                                        // Below Android Q the plain path is used; on Q and above
                                        // the transformed path produced by isAndroidQTransform is
                                        // used.
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                            pathList.add(selectedMedia.get(i).getPath());
                                        } else {
                                            pathList.add(selectedMedia.get(i).getAndroidQToPath());
                                        }
                                    }
                                }
                                ToggleToActivity.toDyPhotoSlideActivity(PublishTopicActivity.this,
                                        pathList,
                                        position,
                                        1);
                            }
                        }
                        break;

                    case R.id.iv_del:
                        // 删除选中的照片
                        selectedMedia.remove(position);
                        // 通知特定位置的项目被移除
                        photoAdapter.notifyItemRemoved(position);

                        // 占位符不在列表中时添加到末尾
                        if (!selectedMedia.contains(placeholderMedia)) {
                            selectedMedia.add(placeholderMedia);
                            photoAdapter.notifyItemInserted(selectedMedia.size() - 1);
                        }

                        // 通知范围内项目的数据变化
                        photoAdapter.notifyItemRangeChanged(position, selectedMedia.size());
                        break;
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left_back:
                onBackPressed();
                break;

            case R.id.tv_publish:
                // Drops the trailing placeholder so the presenter receives only real images.
                if (selectedMedia.size() > 0 && selectedMedia.get(selectedMedia.size() - 1).getId() == ADD_BUTTON_ID) {
                    selectedMedia.remove(selectedMedia.size() - 1);
                }
                String content = ((ActivityPublishTopicBinding) binding).etContent.getText().toString();
                // A post needs text or at least one image.
                if (TextUtils.isEmpty(content) && selectedMedia.size() == 0) {
                    ToastUtils.showShort("没有要发表的内容");
                    // 恢复占位符，否则添加图片的入口失效
                    selectedMedia.add(placeholderMedia);
                } else {
                    ((PublishTopicPresenter) getPresenter()).publishWithPhotos(content, selectedMedia);
                }
                break;
        }

    }

    /**
     * 打开图片选择器
     */
    private void openPhotoPicker() {
        // Reached only from the add tile, so the last element is the placeholder; e.g. 8 images
        // plus the tile gives size 9, and removing it leaves the 8 real images as the picker's
        // preselection.
        if (selectedMedia.size() <= maxSelectCount) {
            // 移除占位符以便用户能够选择新的图片
            selectedMedia.remove(selectedMedia.size() - 1);
        }
        // Multiple selection of up to maxSelectCount images with the camera offered, no cropping
        // or compression, and the picker seeded with the current selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_WeChat_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .maxSelectNum(maxSelectCount)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isOriginalImageControl(true)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .compressQuality(100)
                .synOrAsy(true)
                .openClickSound(false)
                .selectionMedia(selectedMedia)
                .minimumCompressSize(100)
                .isAndroidQTransform(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST: // 图片选择结果
                    // The picker was seeded with the earlier selection, so its result is the whole
                    // new list and replaces it rather than being appended.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    // 未达到最大数量时添加占位符
                    if (selectedMedia.size() < maxSelectCount) {
                        selectedMedia.add(placeholderMedia);
                    }
                    photoAdapter.setNewData(selectedMedia);
                    photoAdapter.notifyDataSetChanged();
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            // 用户取消了图片选择
            if (selectedMedia.size() < maxSelectCount) {
                // 重新添加选择时移除的占位符
                selectedMedia.add(placeholderMedia);
            }
        }
    }

    /**
     * The presenter's showLoading callback is used here to close the page.
     */
    @Override
    public void showLoading() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the page goes away.
        KeyboardUtil.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_publish_topic;
    }
}
