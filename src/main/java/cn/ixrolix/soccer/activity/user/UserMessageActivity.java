/*
 * Keeps the message centre's three unread counts current. onResume sends commentGetTotalNumList,
 * and callback matches each entry of the answer to a row by its message type. A tap on a row opens
 * that kind's list through Router. Coming back from a list resumes this screen, which triggers a
 * new count request.
 */
package cn.ixrolix.soccer.activity.user;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.BaseActivity;
import cn.ixrolix.soccer.bean.BaseRequestBody;
import cn.ixrolix.soccer.bean.CommentGetTotalNumListResponse;
import cn.ixrolix.soccer.bean.entity.MessageTotalNum;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.util.Params;
import cn.ixrolix.soccer.util.ResponseUtil;
import cn.ixrolix.soccer.util.Router;

/**
 * Message centre: rows to the comment, praise and system message screens, each with its unread
 * count. The counts are fetched again every time the screen comes back.
 */
public class UserMessageActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvCommentNum;
    private TextView mTvPraiseNum;
    private TextView mTvSystemNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_message);
        setTitle("消息中心");

        mTvCommentNum = (TextView) findViewById(R.id.tv_comment_num);
        mTvPraiseNum = (TextView) findViewById(R.id.tv_praise_num);
        mTvSystemNum = (TextView) findViewById(R.id.tv_system_num);
        findViewById(R.id.layout_comment).setOnClickListener(this);
        findViewById(R.id.layout_praise).setOnClickListener(this);
        findViewById(R.id.layout_system).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one right after onCreate included. Each call goes
        // through this screen's single RequestAdapter.
        getRequestAdapter().commentGetTotalNumList(new BaseRequestBody());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_comment:
                Router.openUserMessageCommentActivity(mContext);
                break;
            case R.id.layout_praise:
                Router.openUserMessagePraiseActivity(mContext);
                break;
            case R.id.layout_system:
                Router.openUserMessageSystemActivity(mContext);
                break;
            default:
                break;
        }
    }

    @Override
    public void callback(Message msg) {
        super.callback(msg);
        switch (msg.what) {
            case RequestAdapter.COMMENT_GET_TOTAL_NUM_LIST:
                CommentGetTotalNumListResponse response = (CommentGetTotalNumListResponse) msg.obj;
                // All three checks must pass before any row changes; otherwise every row keeps its
                // previous text.
                if (!ResponseUtil.checkResponseError(mContext, response) && response.getBody() != null
                        && response.getBody().getList() != null) {
                    // Example: entries {comment, "3"} and {system, "0"} set the comment row to 3
                    // and blank the system row. The praise row keeps its old text because no entry
                    // matched it.
                    for (MessageTotalNum num : response.getBody().getList()) {
                        // Counts of "0" leave the row without a number.
                        String text = "0".equals(num.getTotal_num()) ? "" : num.getTotal_num();
                        // Entries whose type matches none of the three constants are skipped; if a
                        // type appears twice, the later entry wins.
                        if (Params.MESSAGE_CENTER_COMMENT_X.equals(num.getMessage_type())) {
                            mTvCommentNum.setText(text);
                        } else if (Params.MESSAGE_CENTER_PRAISE_X.equals(num.getMessage_type())) {
                            mTvPraiseNum.setText(text);
                        } else if (Params.MESSAGE_CENTER_SYSTEM.equals(num.getMessage_type())) {
                            mTvSystemNum.setText(text);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }
}
