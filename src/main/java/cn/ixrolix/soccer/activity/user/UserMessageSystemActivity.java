/*
 * Opens a screen that inflates the system-message layout and sets its title, with no view binding
 * or data loading beyond what BaseActivity does.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;

public class UserMessageSystemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_user_message_system);
	    setTitle("系统消息");
    }
}
