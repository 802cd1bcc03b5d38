/*
 * Fills the four hooks of UserMessageListFragment for this tab: the row adapter, the
 * COMMENT_REPLY_COMMENT_LIST code, the matching send call and the reply list read from the answer.
 */
package cn.ixrolix.soccer.activity.user;

import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponseBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import java.util.List;

/**
 * 我的消息-评论消息A: replies by others to the user's comments.
 */
public class UserMessageCommentXFragment extends UserMessageListFragment {

    @Override
    protected BaseSimpleAdapter<Comment> createAdapter() {
        return new UserMessageCommentXAdapter(mContext);
    }

    @Override
    protected int getWhat() {
        // This code names both the tab's page counter and the answer callback accepts. If it
        // differs from the request's reply code, the answer is ignored and the refresh never ends.
        return RequestAdapter.COMMENT_REPLY_COMMENT_LIST;
    }

    @Override
    protected void request(CommentReplyCommentListRequestBody requestBody) {
        getRequestAdapter().commentReplyCommentList(requestBody);
    }

    @Override
    protected List<Comment> getList(CommentReplyCommentListResponseBody responseBody) {
        // When this returns null, the base leaves the list unchanged but still ends the refresh.
        return responseBody.getArticleCommentReplyList();
    }
}
