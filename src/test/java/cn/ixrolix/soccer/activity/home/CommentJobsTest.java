/*
 * Exercises writing comments in Robolectric, with data seeded on the server through post. A
 * typical test logs a new user in and posts comments as that user or as a second user from
 * otherUser. It then opens a screen through Router from the bare activity that from builds, finds
 * rows by text with row or find, and acts on them with tap, send, longPress or toastOf. Comment
 * texts carry System.nanoTime, so a text picks out this run's row even if rows from earlier runs
 * remain. The helpers from, find, row, tapRow and toastOf are package-visible statics.
 */
package cn.ixrolix.soccer.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ixrolix.soccer.App;
import cn.ixrolix.soccer.JobTestSupport;
import cn.ixrolix.soccer.R;
import cn.ixrolix.soccer.activity.user.UserFootmarkActivity;
import cn.ixrolix.soccer.activity.user.UserLoginActivity;
import cn.ixrolix.soccer.bean.entity.Comment;
import cn.ixrolix.soccer.encode.AESUtil;
import cn.ixrolix.soccer.util.Router;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Comments as a user writes them: comment and reply behind the login gate, praise, long-press
 * delete and report, and one comment with its replies.
 */
public class CommentJobsTest extends JobTestSupport {

    /** A screen of the app to open others from; the Router's fast-click guard reset, as after a pause. */
    static Activity from() throws Exception {
        // A plain Activity is built and set up on every call, so each Router call gets a fresh
        // caller.
        calmClicks();
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The row on screen that shows a text containing this one, or null. */
    static View find(AbsListView list, String text) {
        // Only children laid out now are searched, so a row scrolled out of view reads as null;
        // with duplicate text, the first child in order wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String shown : texts(list.getChildAt(i))) {
                if (shown.contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        return null;
    }

    /** The row that shows the text, once it is there. */
    static View row(final AbsListView list, final String text) throws Exception {
        // The wait only proves the row exists; find runs again afterwards to return it.
        idleUntil("a row with \"" + text + "\"", new Callable<Boolean>() {
            public Boolean call() {
                return find(list, text) != null;
            }
        });
        return find(list, text);
    }

    /** A user's tap on the list row that shows the text. */
    static void tapRow(AbsListView list, String text) throws Exception {
        View row = row(list, text);
        // from() is called only for its guard reset, and the activity it returns is discarded;
        // getPositionForView gives a position that counts headers.
        from();
        list.performItemClick(row, list.getPositionForView(row), 0);
        // Idling the main looper runs whatever the click posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and returns the toast the app shows then, waiting for a reply if need be. */
    static String toastOf(View view) throws Exception {
        // The count is taken before the tap, so an earlier toast with the same text cannot satisfy
        // the wait.
        final int shown = ShadowToast.shownToastCount();
        tap(view);
        idleUntil("a toast", new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.shownToastCount() > shown;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Another user's token (the app stays logged in as its own user). */
    private static String otherUser() throws Exception {
        String phone = newUser("secret2");
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phone);
        // The second account logs in directly through user/login, with its password passed through
        // AESUtil.encrypt, and only the token is kept; the app's stored login is never touched.
        body.addProperty("user_password", AESUtil.encrypt("secret2"));
        return post("user/login", "", body).getAsJsonObject("body").get("tokenId").getAsString();
    }

    /** Posts a comment (a reply when parentId is set) as the token's user; returns its id. */
    private static String comment(String token, String articleId, String parentId, String text) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("article_id", articleId);
        body.addProperty("type_id", "1");
        body.addProperty("comment_content", text);
        body.addProperty("comment_id", parentId);
        post("news/comment/add", token, body);
        // The new id is read back from the poster's footmarks, taking entry 0, so this relies on
        // that list putting the latest comment first.
        return post("user/footmark/list", token, new JsonObject()).getAsJsonObject("body").getAsJsonArray("footmark_list")
                .get(0).getAsJsonObject().getAsJsonObject("article_comment").get("comment_id").getAsString();
    }

    /** An article's comments, as its page's "/comment/" link opens them. */
    private static ArticleDetailNewActivity comments(String articleId) throws Exception {
        // Type "1" is passed, as in every other comment call here.
        Router.openCommentListActivity(from(), articleId, "1");
        return next(ArticleDetailNewActivity.class);
    }

    private static ExpandableListView list(ArticleDetailNewActivity page) {
        return page.mExpandableListView.getRefreshableView();
    }

    /** Types the text into the open comment input and sends it. */
    private static void send(Activity screen, String text) throws Exception {
        ((TextView) screen.findViewById(R.id.et_comment_input_content)).setText(text);
        tap(screen.findViewById(R.id.tv_comment_input_submit));
    }

    /** Long-presses the comment row and returns the dialog's confirm button, having checked its question. */
    private static View longPress(View row, String question) {
        // The long press goes to relativeGroup inside the row, and the looper then idles so the
        // dialog exists before it is read.
        row.findViewById(R.id.relativeGroup).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        // The positive button is returned unclicked; callers tap it or hand it to toastOf.
        return dialog.getButton(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void commentAndReplyOnAnArticleComeBackFirst() throws Exception {
        logInNewUser();
        Router.openArticleDetailActivity(from(), "n3", baseUrl() + "/article/n3.html", "1", "0", null);
        ArticleDetailNewActivity page = next(ArticleDetailNewActivity.class);
        // Tapping the comment control opens the input bar; after sending, the new comment must be
        // group 0 and the bar hidden again.
        tap(page.tv_comment);
        assertEquals(View.VISIBLE, page.mLayoutCommentInput.getVisibility());
        String text = "冬窗见分晓 " + System.nanoTime();
        send(page, text);
        View row = row(list(page), text);
        assertEquals(text, ((Comment) list(page).getExpandableListAdapter().getGroup(0)).getComment_content());
        assertEquals(View.GONE, page.mLayoutCommentInput.getVisibility());

        // The row's own tv_comment switches the input to reply mode, shown by the "回复:" hint
        // prefix; the reply must come back as child 0 of group 0.
        tap(row.findViewById(R.id.tv_comment));
        assertTrue(page.mEtCommentInputContent.getHint().toString().startsWith("回复:"));
        send(page, "同意 " + text);
        row(list(page), "同意 " + text);
        assertEquals("同意 " + text, ((Comment) list(page).getExpandableListAdapter().getChild(0, 0)).getComment_content());
    }

    @Test
    public void commentNeedsLoginAndTextAndShowsAFailedAnswersReason() throws Exception {
        // With an empty token, the comment tap leads to the login screen and the input stays
        // hidden.
        App.get().getSharedUtil().setAccountTokenId("");
        ArticleDetailNewActivity page = comments("n3");
        tap(page.tv_comment);
        next(UserLoginActivity.class);
        assertEquals(View.GONE, page.mLayoutCommentInput.getVisibility());

        // With a non-empty token the input opens; spaces alone give the empty-text toast, and real
        // text with this token gives the login toast while the input stays open.
        App.get().getSharedUtil().setAccountTokenId("expired");
        tap(page.tv_comment);
        page.mEtCommentInputContent.setText("   ");
        assertEquals("评论不能为空", toastOf(page.mTvCommentInputSubmit));
        page.mEtCommentInputContent.setText("过期的登录");
        assertEquals("请先登录", toastOf(page.mTvCommentInputSubmit));
        assertEquals(View.VISIBLE, page.mLayoutCommentInput.getVisibility());
    }

    @Test
    public void commentOnAGalleryShowsFirstInItsComments() throws Exception {
        logInNewUser();
        Router.openImageDetailActivity(from(), "g2", "0", null);
        ImageDetailActivity gallery = next(ImageDetailActivity.class);
        tap(gallery.tv_comment);
        String text = "好照片 " + System.nanoTime();
        // The toast confirms that the server accepted the comment; the first child of the right
        // container then opens the gallery's comments, where the comment must be group 0.
        gallery.mEtCommentInputContent.setText(text);
        assertEquals("发表评论成功", toastOf(gallery.mTvCommentInputSubmit));
        tap(gallery.mLayoutRightContainer.getChildAt(0));
        ArticleDetailNewActivity page = next(ArticleDetailNewActivity.class);
        row(list(page), text);
        assertEquals(text, ((Comment) list(page).getExpandableListAdapter().getGroup(0)).getComment_content());
    }

    @Test
    public void replyInACommentsDetailComesBackFirst() throws Exception {
        logInNewUser();
        // The comment belongs to another user, so the logged-in user replies to someone else's
        // comment.
        String id = comment(otherUser(), "n4", "", "鞋底太硬");
        Router.openCommentDetailActivity(from(), id, "1");
        CommentDetailActivity detail = next(CommentDetailActivity.class);
        row(detail.mListView.getRefreshableView(), "鞋底太硬");
        tap(detail.mTvMenuComment);
        assertEquals(View.VISIBLE, detail.mLayoutCommentInput.getVisibility());
        String text = "穿久就软了 " + System.nanoTime();
        send(detail, text);
        row(detail.mListView.getRefreshableView(), text);
        ListView replies = detail.mListView.getRefreshableView();
        // Position getHeaderViewsCount() is the first reply row, where the new reply must be.
        assertEquals(text, ((Comment) replies.getItemAtPosition(replies.getHeaderViewsCount())).getComment_content());
    }

    @Test
    public void praiseInACommentsDetailCountsOnceAndStops() throws Exception {
        logInNewUser();
        final String text = "门将才是关键 " + System.nanoTime();
        String id = comment(otherUser(), "n2", "", text);
        Router.openCommentDetailActivity(from(), id, "1");
        CommentDetailActivity detail = next(CommentDetailActivity.class);
        row(detail.mListView.getRefreshableView(), text);
        TextView count = (TextView) detail.findViewById(R.id.tv_praise);
        // The count starts at "0" on a new comment; the icon's selected state marks that the
        // praise answer arrived.
        assertEquals("0", count.getText().toString());
        tap(detail.findViewById(R.id.layout_praise));
        idleUntil("praise counted", new Callable<Boolean>() {
            public Boolean call() {
                return detail.findViewById(R.id.tv_praise_icon).isSelected();
            }
        });
        assertEquals("1", count.getText().toString());
        // As on the article's comments, the control no longer acts.
        assertFalse(detail.findViewById(R.id.layout_praise).hasOnClickListeners());

        // The article's comments show it praised, and there the control no longer acts.
        final ExpandableListView list = list(comments("n2"));
        // Opening n2's comments again shows the praise was kept: count "1", selected, and no click
        // listener.
        TextView like = (TextView) row(list, text).findViewById(R.id.tv_like);
        assertEquals("1", like.getText().toString());
        assertTrue(like.isSelected());
        assertFalse(like.hasOnClickListeners());
    }

    @Test
    public void praiseInAnArticlesCommentsCountsAndStops() throws Exception {
        logInNewUser();
        final String text = "门将才是关键 " + System.nanoTime();
        comment(otherUser(), "n2", "", text);
        final ExpandableListView list = list(comments("n2"));
        tap(row(list, text).findViewById(R.id.tv_like));
        idleUntil("praise counted", new Callable<Boolean>() {
            public Boolean call() {
                // find runs on each poll because the list may rebind its rows after the praise.
                return ((TextView) find(list, text).findViewById(R.id.tv_like)).getText().toString().equals("1");
            }
        });
        TextView like = (TextView) find(list, text).findViewById(R.id.tv_like);
        assertTrue(like.isSelected());
        assertFalse(like.hasOnClickListeners());
    }

    @Test
    public void longPressDeletesOnesOwnAndReportsAnothers() throws Exception {
        String token = logInNewUser();
        final String mine = "我说错了 " + System.nanoTime();
        comment(token, "n5", "", mine);
        String theirs = "广告 " + System.nanoTime();
        comment(otherUser(), "n5", "", theirs);
        final ExpandableListView list = list(comments("n5"));
        // The other user's row asks whether to report it, and confirming gives "已举报"; one's own
        // row asks whether to delete it, and confirming removes only that row.
        assertEquals("已举报", toastOf(longPress(row(list, theirs), "确定要举报吗？")));
        tap(longPress(row(list, mine), "确定要删除吗？"));
        idleUntil("own comment gone", new Callable<Boolean>() {
            public Boolean call() {
                return find(list, mine) == null;
            }
        });
        assertTrue(find(list, theirs) != null);
    }

    @Test
    public void aRowReusedForASenderWithoutPhotoShowsNoOtherAvatar() throws Exception {
        String token = logInNewUser();
        String text = "头像 " + System.nanoTime();
        String id = comment(otherUser(), "n4", "", text);
        comment(token, "n4", id, "同感 " + text);
        ExpandableListView list = list(comments("n4"));
        View row = row(list, text);
        ImageView avatar = photo(row, R.id.imageView);
        ExpandableListAdapter comments = list.getExpandableListAdapter();
        ((Comment) comments.getGroup(0)).setComment_sender_photo("");
        assertTrue(comments.getGroupView(0, true, row, list) == row);
        assertFalse(avatar.getDrawable() instanceof BitmapDrawable);

        Router.openCommentDetailActivity(from(), id, "1");
        ListView replies = next(CommentDetailActivity.class).mListView.getRefreshableView();
        row = row(replies, "同感 " + text);
        avatar = photo(row, R.id.iv_avatar);
        ((Comment) replies.getItemAtPosition(replies.getHeaderViewsCount())).setComment_sender_photo("");
        assertTrue(replies.getAdapter().getView(replies.getHeaderViewsCount(), row, replies) == row);
        assertFalse(avatar.getDrawable() instanceof BitmapDrawable);
    }

    /** The row's avatar, once it shows the sender's photo. */
    private static ImageView photo(View row, int id) throws Exception {
        final ImageView avatar = (ImageView) row.findViewById(id);
        // Waiting for a BitmapDrawable first gives meaning to the later check that it is gone.
        idleUntil("the sender's photo", new Callable<Boolean>() {
            public Boolean call() {
                return avatar.getDrawable() instanceof BitmapDrawable;
            }
        });
        return avatar;
    }

    @Test
    public void footmarkOpensOneCommentWithItsReplies() throws Exception {
        String token = logInNewUser();
        String text = "德比必胜 " + System.nanoTime();
        // The comment is the logged-in user's own, so it shows in their footmarks, and the other
        // user's reply must show in the detail.
        String id = comment(token, "n1", "", text);
        comment(otherUser(), "n1", id, "未必 " + text);
        Router.openUserFootmarkActivity(from(), App.get().getSharedUtil().getAccountUserId());
        UserFootmarkActivity footmarks = next(UserFootmarkActivity.class);
        ListView list = ((PullToRefreshListView) footmarks.findViewById(R.id.listview)).getRefreshableView();
        tapRow(list, text);
        CommentDetailActivity detail = next(CommentDetailActivity.class);
        row(detail.mListView.getRefreshableView(), "未必 " + text);
        // tv_content in the detail must show the comment's text exactly.
        assertEquals(text, ((TextView) detail.findViewById(R.id.tv_content)).getText().toString());
    }
}
