/*
 * Fills the same four hooks of UserMessageListFragment for the user's own comments: its row
 * adapter, the COMMENT_MY_COMMENTS_LIST code, the matching send call and the my-comment list of
 * the answer.
 */
package cn.ixrolix.soccer.activity.user;

import cn.ixrolix.soccer.bean.CommentReplyCommentListRequestBody;
import cn.ixrolix.soccer.bean.CommentReplyCommentListResponseBody;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.net.RequestAdapter;
import cn.ixrolix.soccer.widget.BaseSimpleAdapter;

import java.util.List;

/**
 * 我的消息-评论消息B: the user's own comments with their replies.
 */
public class UserMessageCommentYFragment extends UserMessageListFragment {

    @Override
    protected BaseSimpleAdapter<Comment> createAdapter() {
        return new UserMessageCommentYAdapter(mContext);
    }

    @Override
    protected int getWhat() {
        // This code names the tab's page counter and the answer it accepts. It is kept apart from
        // the reply tab, so the two tabs page independently.
        return RequestAdapter.COMMENT_MY_COMMENTS_LIST;
    }

    @Override
    protected void request(CommentReplyCommentListRequestBody requestBody) {
        // Uses the same request body type as the reply tab; only the sending call differs.
        getRequestAdapter().commentMyCommentsList(requestBody);
    }

    @Override
    protected List<Comment> getList(CommentReplyCommentListResponseBody responseBody) {
        // The answer is read as the shared body type; a null list leaves the rows unchanged but
        // still ends the refresh.
        return responseBody.getMy_comment_info_list();
    }
}
