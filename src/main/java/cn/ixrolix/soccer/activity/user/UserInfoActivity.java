/*
 * Screen where the signed-in user edits their avatar, nickname, sex and birthdate and saves them
 * to the server. initView fills the views and the mParam fields from the cached user, and each
 * picker dialog writes its choice back into those fields. The save button in the title bar sends
 * every field in one update request. The avatar goes through a separate chain of activity results:
 * pick or shoot a photo, shrink it, crop it, upload it to object storage, then send the resulting
 * URL in its own request. Server replies arrive through callback, keyed by the request constant.
 */
package cn.ixrolix.soccer.activity.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseResponse;
import cn.ixrolix.soccer.bean.UserUpdateUserInfoRequestBody;
import cn.ixrolix.soccer.bean.UserUpdateUserPhotoRequestBody;
import cn.ixrolix.soccer.bean.entity.User;
import cn.ixrolix.soccer.helper.AliyunHelper;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.BitmapUtil;
import cn.ixrolix.soccer.util.ClickUtil;
import cn.ixrolix.soccer.util.DialogUtil;
import cn.ixrolix.soccer.util.DirectoryUtil;
import cn.ixrolix.soccer.util.ImageChooseUtil;
import cn.ixrolix.soccer.util.ImageViewUtil;
import cn.ixrolix.soccer.util.KeyBoardUtil;
import cn.ixrolix.soccer.util.LogUtil;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ToastUtil;

import com.alibaba.sdk.android.oss.callback.SaveCallback;
import com.alibaba.sdk.android.oss.model.OSSException;

/**
 * @ClassName UserInfoActivity
 * @Description 个人信息填写界面
 */
public class UserInfoActivity extends BaseActivity {

    @InjectView(R.id.layout_avatar)
    LinearLayout mLayoutAvatar;
    @InjectView(R.id.layout_nickname)
    LinearLayout mLayoutNickname;
    @InjectView(R.id.layout_sex)
    LinearLayout mLayoutSex;
    @InjectView(R.id.layout_birthdate)
    LinearLayout mLayoutBirthdate;
    @InjectView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @InjectView(R.id.et_nickname)
    EditText mEtNickname;
    @InjectView(R.id.tv_sex)
    TextView mTvSex;
    @InjectView(R.id.tv_birthdate)
    TextView mTvBirthday;

    /**
     * Upper limit on the pixel count passed to compressBySize; for example a 200×200 image (40,000
     * pixels) is at the limit.
     */
    private final int AVTAR_MAX_NUM_OF_PIXELS = 40000;//上传头像图片最大像素个数

    /**
     * These three paths hold the stages of the avatar pipeline: the chosen original, the shrunk
     * copy in the app cache, and the cropped copy that is uploaded and later displayed.
     */
    private String mAvatarLocalPathOrigin;
    private String mAvatarLocalPathCompressed;
    private String mAvatarLocalPathCropped;
    private String mAvatarUrl;

    /**
     * Current form values, sent as they stand on save, so a value the user never set is sent as an
     * empty string.
     */
    private String mParamNickname = "";
    private String mParamSex = "";
    private String mParamSexHint = "";
    private String mParamBirthdate = "";
    /**
     * Date used to open the birthdate picker, with the month stored 1-based (1 to 12); it defaults
     * to 1990-01-01 until a saved birthdate or a picker choice replaces it.
     */
    private int mParamBirthdateHintYear = 1990;
    private int mParamBirthdateHintMonth = 1;
    private int mParamBirthdateHintDay = 1;
    private String mParamPersonalSignature = "";
    private String mParamInterestedTag = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_user_info);
        // Binding must come after setContentView because it looks up views in the inflated layout.
        ButterKnife.inject(this);
        /* 初始化界面顶部栏 start */
        setTitle("个人信息");
        // The id 0 given to the save button is the value onMenuSelected switches on.
        addRightTextView("保存",0);
        /* 初始化界面顶部栏 end */
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Cancelled or failed results are ignored, so the avatar fields keep their previous paths.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case ImageChooseUtil.MODE_TAKE_PHOTO:
                case ImageChooseUtil.MODE_PICK_PICTURE:
                    // Camera and gallery results share one path: resolve the file, shrink it, save
                    // it, then launch the cropper. The crop result comes back later as MODE_CROP.
                    mAvatarLocalPathOrigin = ImageChooseUtil.getImagePah(mContext,requestCode,data);
                    LogUtil.i(TAG,"图片本地路径 mAvatarLocalPathOrigin ->" + mAvatarLocalPathOrigin);
                    // The shrunk bitmap is written to a fixed cache file name, so each new pick
                    // overwrites the previous temporary copy.
                    Bitmap bitmap = BitmapUtil.compressBySize(mAvatarLocalPathOrigin,AVTAR_MAX_NUM_OF_PIXELS);
                    mAvatarLocalPathCompressed = DirectoryUtil.get().APP_CACHE + "temp_image_compressed.jpg";
                    BitmapUtil.saveImage(bitmap,mAvatarLocalPathCompressed);
                    LogUtil.i(TAG,"图片本地路径 mAvatarLocalPathCompressed ->" + mAvatarLocalPathCompressed);
                    mAvatarLocalPathCropped = DirectoryUtil.get().APP_CACHE + "temp_image_cropped.jpg";
                    // The cropper reads the compressed file and writes its output to the cropped
                    // path, which the MODE_CROP branch then uploads.
                    ImageChooseUtil.cropImage(mContext,mAvatarLocalPathCompressed,mAvatarLocalPathCropped);
                    break;
                // Relies on mAvatarLocalPathCropped having been set by the earlier pick branch in
                // this same activity instance.
                case ImageChooseUtil.MODE_CROP:
                    LogUtil.i(TAG,"图片本地路径 mAvatarLocalPathCropped ->" + mAvatarLocalPathCropped);
                    AliyunHelper.uploadAvatar(mContext, mAvatarLocalPathCropped, new SaveCallback() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtil.i(TAG, "[onSuccess] - " + s + " upload success!");

                            // The public address is built by prefixing the object key returned by
                            // the upload with a fixed base.
                            mAvatarUrl = "http://oss-bucket.example/" + s;
                            LogUtil.i(TAG,"图片网络路径:" + mAvatarUrl);

                            // The request and its UI effects are posted through runOnUiThread, so
                            // they run on the main thread however the upload callback is
                            // delivered.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    UserUpdateUserPhotoRequestBody requestBody = new UserUpdateUserPhotoRequestBody();
                                    requestBody.setNew_photo(mAvatarUrl);
                                    getRequestAdapter().userUpdateUserPhoto(requestBody);
                                }
                            });
                        }

                        @Override
                        public void onProgress(String objectKey, int byteCount, int totalSize) {
                            LogUtil.i(TAG, "[onProgress] - current upload " + objectKey + " bytes: " + byteCount + " in total: " + totalSize);
                        }

                        @Override
                        public void onFailure(String objectKey, OSSException ossException) {
                            LogUtil.i(TAG, "[onFailure] - upload " + objectKey + " failed!\n" + ossException.toString());
                            ossException.printStackTrace();
                            ossException.getException().printStackTrace();
                            LogUtil.printStackTrace(ossException);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(mContext, "修改头像失败");
                                }
                            });
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @Method dispatchTouchEvent
     * @Description 点击编辑框以外的区域收起键盘
     * @Param ev
     * @Return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press of a gesture is checked, and the event is always passed on to
        // super, so the views still receive the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (this.getCurrentFocus() != null &&this.getCurrentFocus().getWindowToken() != null) {
                // The keyboard is hidden only when the press lands outside the nickname box while
                // some view holds focus with a window attached.
                if (needHideKeyBoard(mEtNickname, ev)) {
                    switchInputStatus(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMenuSelected(int viewId) {
        super.onMenuSelected(viewId);
        switch (viewId) {
            // Case 0 is the save button added in onCreate. The keyboard is closed first so the
            // nickname box loses focus before its text is read in submitData.
            case 0:
                switchInputStatus(false);
                submitData();
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            // An error code of "0" means success; a null response or header is ignored without any
            // message.
            case RequestAdapter.USER_UPDATET_USER_INFO:
                // A successful info update closes the screen through refreshView.
                BaseResponse response = (BaseResponse) msg.obj;
                if (response != null && response.getHeader() != null) {
                    if (response.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        refreshView();
                    } else {
                        ToastUtil.show(mContext, response.getHeader().getErrorReason());
                    }
                }
                break;
            case RequestAdapter.USER_UPDATE_USER_PHOTO:
                BaseResponse response2 = (BaseResponse) msg.obj;
                if (response2 != null && response2.getHeader() != null) {
                    if (response2.getHeader().getErrorCode().equals(Params.ERROR_CODE_SUCCESS)) {
                        ToastUtil.show(mContext, "修改头像成功");
                        // After a successful photo update, the local cropped file is shown instead
                        // of loading the remote URL again.
                        ImageViewUtil.displayLocal(mAvatarLocalPathCropped,mIvAvatar);
                    } else {
                        ToastUtil.show(mContext, response2.getHeader().getErrorReason());
                    }
                }
                break;
            default:
                break;
        }
    }

    @OnClick({
            R.id.layout_avatar,
            R.id.iv_avatar,
            R.id.layout_nickname,
            R.id.et_nickname,
            R.id.layout_sex,
            R.id.tv_sex,
            R.id.layout_birthdate,
            R.id.tv_birthdate,
    })
    void onClicks(View v) {
        switch (v.getId()) {
            case R.id.layout_avatar:
            case R.id.iv_avatar:
                // Each branch is guarded by ClickUtil.isFastClick, so a quick repeat tap does not
                // open a second dialog or picker.
                if(!ClickUtil.isFastClick()){
                    ImageChooseUtil.showDialog(mContext);
                }
                break;
            case R.id.layout_nickname:
            // Tapping the box or its row is what enables editing, because switchInputStatus(false)
            // keeps the box from taking focus on touch.
            case R.id.et_nickname:
                if(!ClickUtil.isFastClick()){
                    switchInputStatus(true);
                }
                break;
            case R.id.layout_sex:
            case R.id.tv_sex:
                if(!ClickUtil.isFastClick()){
                    // The array order matters: index 0 maps to SEX_MALE and index 1 to SEX_FEMALE
                    // in the listener below.
                    String[] dataArray = {"男", "女"};
                    DialogUtil.createItemDialog(mContext, "请选择性别", dataArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case 0:
                                    mParamSex = Params.SEX_MALE;
                                    mParamSexHint = "男";
                                    break;
                                case 1:
                                    mParamSex = Params.SEX_FEMALE;
                                    mParamSexHint = "女";
                                    break;
                            }
                            // For any other index, both sex fields keep their old values and the
                            // label is simply set again.
                            mTvSex.setText(mParamSexHint);
                        }
                    }).show();
                }
                break;
            case R.id.layout_birthdate:
            case R.id.tv_birthdate:
                if(!ClickUtil.isFastClick()){
                    // The dialog opens on the last chosen or saved date. The stored month is
                    // 1-based, so it is passed as month − 1 to match the picker's 0-based months.
                    DatePickerDialog dateDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            mParamBirthdateHintYear = year;
                            // The picker reports months from 0 to 11; for example March arrives as
                            // 2 and is stored as 3.
                            mParamBirthdateHintMonth = monthOfYear + 1;
                            mParamBirthdateHintDay = dayOfMonth;

                            StringBuilder builder = new StringBuilder();
                            builder.append(mParamBirthdateHintYear).append("-");
                            // Month and day are zero-padded to two digits. For example, year 1995,
                            // monthOfYear 2 and day 7 give "1995-03-07".
                            if(mParamBirthdateHintMonth >= 10 ){
                                builder.append(mParamBirthdateHintMonth);
                            }else{
                                builder.append("0"+mParamBirthdateHintMonth);
                            }
                            builder.append("-");
                            if(mParamBirthdateHintDay >= 10){
                                builder.append(mParamBirthdateHintDay);
                            }else{
                                builder.append("0"+mParamBirthdateHintDay);
                            }

                            builder.toString();
                            mParamBirthdate = builder.toString();
                            mTvBirthday.setText(mParamBirthdate);
                        }
                    }, mParamBirthdateHintYear, mParamBirthdateHintMonth-1, mParamBirthdateHintDay);
                    dateDialog.show();
                }
                break;
        }
    }

    @Override
    public void initView() {
        // The nickname box starts non-focusable with the keyboard hidden until it or its row is
        // tapped.
        switchInputStatus(false);
        User user = App.get().getUserInfo();
        if(user != null ){
            if(user.getUser_photo()!= null){
                ImageViewUtil.display(mContext,user.getUser_photo(),mIvAvatar);
            }
            if(user.getNick_name()!= null){
                mParamNickname = user.getNick_name();
                mEtNickname.setText(mParamNickname);
            }
            if(user.getSex() != null){
                mParamSex = user.getSex();
                // Any value other than SEX_MALE is shown with the female label.
                if(mParamSex.equals(Params.SEX_MALE)){
                    mParamSexHint = "男";
                }else{
                    mParamSexHint = "女";
                }
                mTvSex.setText(mParamSexHint);
            }
            if(user.getBirthdate() != null){
                mParamBirthdate = user.getBirthdate();
                mTvBirthday.setText(mParamBirthdate);
                // The stored date is expected as year-month-day. "1995-03-07" yields 1995, 3, 7,
                // since Integer.valueOf accepts leading zeros. If a part is missing or not a
                // number, the exception is caught, any parts already parsed are kept, and the rest
                // stay at their defaults.
                try{
                    String[] parts = mParamBirthdate.split("-");
                    mParamBirthdateHintYear = Integer.valueOf(parts[0]);
                    mParamBirthdateHintMonth = Integer.valueOf(parts[1]);
                    mParamBirthdateHintDay = Integer.valueOf(parts[2]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(user.getPersonal_signature() != null){
                mParamPersonalSignature = user.getPersonal_signature();
            }
            if(user.getInterested_tag()!= null){
                mParamInterestedTag = user.getInterested_tag();
            }
        }
    }

    @Override
    public void submitData() {
        // The nickname is read from the box at save time, so typed text counts even though no
        // listener updates mParamNickname.
        mParamNickname = mEtNickname.getText().toString();
        UserUpdateUserInfoRequestBody requestBody = new UserUpdateUserInfoRequestBody();
        requestBody.setNick_name(mParamNickname);
        requestBody.setSex(mParamSex);
        requestBody.setBirthdate(mParamBirthdate);
        requestBody.setPersonal_signature(mParamPersonalSignature);
        requestBody.setInterested_tag(mParamInterestedTag);
        // The reply arrives in callback as USER_UPDATET_USER_INFO.
        getRequestAdapter().userUpdateUserInfo(requestBody);
    }

    /**
     * Called only after a successful info update; it confirms with a toast and closes the screen.
     */
    public void refreshView() {
        ToastUtil.show(mContext,"修改用户信息成功");
        finish();
    }

    /**
     * @Method switchInputStatus
     * @Description 切换输入模式
     * @Param input true-进入输入模式；false-退出输入模式
     * @Return void
     */
    private void switchInputStatus(boolean input) {
        // Focusability in touch mode is switched together with focus and keyboard, so a touch
        // alone cannot bring back focus once input mode has been left.
        if (input) {
            mEtNickname.setFocusableInTouchMode(true);
            mEtNickname.requestFocus();
            KeyBoardUtil.show(mContext, mEtNickname);// 弹出软键盘
        } else {
            mEtNickname.setFocusableInTouchMode(false);
            mEtNickname.clearFocus();
            KeyBoardUtil.hide(mContext, mEtNickname);// 隐藏软键盘
        }
    }

    /**
     * @Method needHideKeyBoard
     * @Description 检查是否需要隐藏软键盘
     * @Param v
     * @Param event
     * @Return boolean
     */
    private boolean needHideKeyBoard(View v, MotionEvent event) {
        // With a null view or one that is not an EditText, the method always returns false, so the
        // keyboard is left alone.
        if (v != null && (v instanceof EditText)) {
            int[] location = { 0, 0 };
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Compares window coordinates, and the bounds are strict. For example, a box at left
            // 100, top 200, 300 wide and 50 high contains x in (100, 400) and y in (200, 250), so
            // a press exactly on an edge counts as outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 不是EditText则无需隐藏
        return false;
    }

}
