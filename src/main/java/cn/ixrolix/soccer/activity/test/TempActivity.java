/*
 * Plays one fixed remote video as soon as the activity is created and shows a toast when playback
 * completes. onCreate sets the layout, injects mVideoView and then calls initView. initView has to
 * come after inject because it uses the view.
 */
package cn.ixrolix.soccer.activity.test;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.util.ToastUtil;

public class TempActivity extends BaseActivity {

    @InjectView(R.id.videoview)
    VideoView mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temp);
        ButterKnife.inject(this);
        initView();
    }

    @Override
    public void initView() {
        String url = "http://124.193.230.148/vhot2.qqvideo.tc.qq.com/p01763yy94v.mp4?vkey=6C8CCAF29D2771FA221C584059F4550C5A3F31F6D38C1F7527F0DB6F80E496226FBF24E75AB49DC5E64454B12DA9F071253397E2B0B0F54F7D278377CED8C5E83FA6A28A52CA2F17D503DCBDCD440439582A6902819CD610&br=60&platform=2&fmt=auto&level=40&sdtfrom=v5010";
        // The URI is set and the completion listener attached before start, so the listener is
        // already in place when the first playback ends.
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                ToastUtil.show(mContext,"onCompletion");
            }
        });
        mVideoView.start();
    }
}
