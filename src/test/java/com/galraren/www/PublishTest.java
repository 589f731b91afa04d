/*
 * Opens the publish screen and checks that an empty post is refused. It then types text, hands two
 * image files back as a picker result and publishes. Publishing must close the screen, and the
 * user's newest post must carry the text and one uploaded file URL per photo, joined by commas.
 */
package com.galraren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galraren.www.model.FeedModel;
import com.galraren.www.network.MainRepository;
import com.galraren.www.ui.activity.PublishTopicActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

/** Nothing to publish is refused; text and picked photos upload each photo, publish with the URLs, close. */
public class PublishTest extends AppTestBase {

    @Test
    public void textAndPickedPhotosArePublishedWithTheUploadedUrls() throws IOException {
        logIn("13600000161", false);
        Activity publish = show(PublishTopicActivity.class, null);
        view(publish, "tv_publish").performClick();
        assertEquals("没有要发表的内容", ShadowToast.getTextOfLatestToast());

        ((EditText) view(publish, "et_content")).setText("晨练打卡");
        item(view(publish, "rv_photo"), 0).findViewById(R.id.iv_photo).performClick();
        // Consumes the launch started by the photo slot.
        nextStarted();
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("photo", ".jpg");
            // Three bytes give each upload a non-empty file.
            Files.write(file.toPath(), new byte[] {1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            // Both path fields name the same file, so whichever one the screen reads exists.
            m.setAndroidQToPath(file.getPath());
            m.setMimeType("image/jpeg");
            media.add(m);
        }
        // Hands the two files back as the selection result under request code 188 with RESULT_OK.
        shadowOf(publish).callOnActivityResult(188, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, media));
        view(publish, "tv_publish").performClick();
        waitFor(publish::isFinishing);

        FeedModel feed = MainRepository.getInstance().getMyDynamic(0).blockingFirst().data.get(0);
        assertEquals("晨练打卡", feed.getContent());
        String[] urls = feed.getAttachment().split(",");
        assertEquals(2, urls.length);
        // Each attachment is a server URL of an uploaded file, not the local path.
        assertTrue(urls[0].contains("/files/upload_") && urls[1].contains("/files/upload_"));
    }
}
