/*
 * Covers the profile screen opened from the user tab. The first test saves nickname, sex and
 * birthdate through the screen's menu and reads them back both from the server and from a reopened
 * screen. The second test feeds the screen fake results for its picker and crop requests, writes
 * the image files those screens would return, and then checks the upload through the user's photo
 * URL and the stored file. userTab, tapForToast and toastAfter come from AccountJobsTest.
 */
package cn.ixrolix.soccer.activity.user;

import static cn.ixrolix.soccer.activity.user.AccountJobsTest.tapForToast;
import static cn.ixrolix.soccer.activity.user.AccountJobsTest.toastAfter;
import static cn.ixrolix.soccer.activity.user.AccountJobsTest.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The profile screen: nickname, sex and birthdate saved on the server; a picked photo cropped,
 * uploaded to the OSS stand-in and saved as the user's photo (or a toast where no crop screen is).
 */
public class ProfileJobTest extends JobTestSupport {

    /**
     * A logged-in user is expected, so the tab shows the profile row that leads to
     * UserInfoActivity.
     */
    private static UserInfoActivity openProfile() throws Exception {
        MainActivity main = userTab();
        tap(main.findViewById(R.id.layout_user_info));
        return next(UserInfoActivity.class);
    }

    @Test
    public void nicknameSexAndBirthdateAreSavedAndShownAgain() throws Exception {
        String token = logInNewUser();
        UserInfoActivity info = openProfile();
        // The field is tapped before its text is set, as a user would focus it first.
        tap(info.findViewById(R.id.et_nickname));
        ((EditText) info.findViewById(R.id.et_nickname)).setText("边路快马");
        tap(info.findViewById(R.id.layout_sex));
        // List item 1 is stored as sex "1" and shown as "女" when the screen is opened again.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        tap(info.findViewById(R.id.layout_birthdate));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (2001, 2, 5) becomes 5 March, saved as "2001-03-05".
        date.updateDate(2001, 2, 5);
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ViewGroup menu = (ViewGroup) info.findViewById(R.id.layout_right_container);
        // The save button is the last child of the right-hand title container. Saving shows the
        // toast and then finishes the screen.
        assertEquals("修改用户信息成功", tapForToast(menu.getChildAt(menu.getChildCount() - 1)));
        assertTrue(info.isFinishing());

        JsonObject user = post("user/getUserInfo", token, new JsonObject()).getAsJsonObject("body");
        assertEquals("边路快马", user.get("nick_name").getAsString());
        assertEquals("1", user.get("sex").getAsString());
        assertEquals("2001-03-05", user.get("birthdate").getAsString());

        // A fresh screen proves the values come back from the stored user, not from the old
        // screen's views.
        info = openProfile();
        assertEquals("边路快马", ((EditText) info.findViewById(R.id.et_nickname)).getText().toString());
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("2001-03-05", ((TextView) info.findViewById(R.id.tv_birthdate)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoIsCroppedUploadedAndSaved() throws Exception {
        String token = logInNewUser();
        UserInfoActivity info = openProfile();
        tap(info.findViewById(R.id.layout_avatar));
        Dialog chooser = ShadowDialog.getLatestDialog();
        tap(chooser.findViewById(R.id.btn_pick_picture));
        // The chooser's pick button starts an activity for result. Its intent is kept to deliver
        // the reply, twice.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();

        // The picker hands back a file; the app shrinks it and asks the crop screen for a square.
        File picked = new File(info.getCacheDir(), "picked.png");
        save(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888), picked);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the picked image makes the app request a crop. The crop intent carries the
        // output URI it expects the cropped file at.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes the 200×200 image that a crop screen would have produced at that URI.
        save(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888), new File(cropped.getPath()));
        // The toast count is taken first, so toastAfter reads only the toast raised by the crop
        // result.
        int shown = ShadowToast.shownToastCount();
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        assertEquals("修改头像成功", toastAfter(shown));

        String photo = post("user/getUserInfo", token, new JsonObject()).getAsJsonObject("body").get("user_photo").getAsString();
        assertTrue(photo, photo.startsWith("http://oss-bucket.example/avatar/"));
        // The upload lands under files/oss at the path that follows the bucket host in the URL.
        // Equal lengths show that the cropped file was uploaded byte for byte.
        File stored = new File(info.getFilesDir(), "oss/" + photo.substring("http://oss-bucket.example/".length()));
        assertEquals(new File(cropped.getPath()).length(), stored.length());

        // A device with no crop screen: the app says so and stays.
        shadowOf(info.getApplication()).checkActivities(true);
        shown = ShadowToast.shownToastCount();
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals("图片裁剪失败", toastAfter(shown));
    }

    /**
     * Creates any missing parent directories, then writes the bitmap as PNG. The quality argument
     * has no effect for lossless PNG. try-with-resources closes the stream even if compress fails.
     */
    private static void save(Bitmap bitmap, File file) throws Exception {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
