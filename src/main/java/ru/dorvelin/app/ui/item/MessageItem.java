/*
 * Renders one chat message as a list row and holds the per-message state that the row reads when
 * it is drawn. MessageItem carries the message plus display flags. Its ViewHolder fills the bound
 * views in w: hidden or deleted text, an HTML body with links, up to two attachment previews with
 * a counter, the author's avatar or an initial, admin colouring and a date line. The avatar goes
 * through AvatarTarget or the placeholder path in setAvatar, and e plays a one-off red-to-white
 * tint for messages flagged new. w sets visibility and colours on both sides of most tests because
 * a holder may still show a previous message.
 */
package ru.dorvelin.app.ui.item;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.i.a.l.w.d.k_2;
import c.t.a.l_2;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import ru.dorvelin.R;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.User;

import app.ui.callbacks.AppRequestBuilder;
import app.ui.listeners.AvatarTarget;
import app.ui.listeners.LinkSpannableFactory;
import app.ui.listeners.MessageClickListener;
import app.ui.listeners.TintAnimationListener;
import app.gallery.ClickableLinkMovementMethod;

public class MessageItem extends c.t.a.u.a {

    @NonNull public final Message message;

    public StringListener hashtagListener = null;
    /**
     * When true, w hides the options dots for this row; the flag is read on every bind, so a
     * change takes effect at the next bind.
     */
    public boolean optionsHidden = false;
    public boolean flagged;

    /**
     * Copies the message id into the inherited a_4 field at construction.
     */
    public MessageItem(@NonNull Message message) {
        this.message = message;
        a_4 = message.getId();
    }

    /**
     * True when the message is marked deleted or hidden; w then swaps the body for the
     * hidden-message text and drops the attachments.
     */
    public boolean isHiddenOrDeleted() {
        return message != null && (message.isDeleted() || message.isHidden());
    }

    @Override
    public int b() {
        return R.layout.item_message;
    }

    @Override
    public int j() {
        return R.id.messageItem;
    }

    /**
     * @param v the view to be used for the ViewHolder
     * @return the ViewHolder for this Item
     */
    @Override
    public ViewHolder p(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void n(RecyclerView.ViewHolder holder) {
        super.n(holder);
    }

    @Override
    public void e(RecyclerView.ViewHolder holder) {
        super.e(holder);
        ViewHolder myHolder = (ViewHolder) holder;
        // The flag is cleared before the animation starts, so a later call of e for the same
        // message skips the highlight.
        if (message.isNew()) {
            message.setNew(false);
            int endColor = myHolder.clContent.getContext().getResources().getColor(R.color.colorWhite);
            int startColor = myHolder.clContent.getContext().getResources().getColor(R.color.colorLightRed);
            // Interpolates between the two packed ARGB colours, starting at light red and ending
            // at white; TintAnimationListener receives every intermediate value over the 2000 ms
            // run.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
            colorAnimation.setDuration(2000); // milliseconds
            colorAnimation.addUpdateListener(new TintAnimationListener(myHolder));
            colorAnimation.start();
        }
    }

    public interface StringListener {
        void onSelected(String string);
    }

    public static class AttachmentsFinder<T extends c.t.a.u.a<? extends RecyclerView.ViewHolder>> extends c.t.a.v.a<T> {
        @Override
        public View a(RecyclerView.ViewHolder viewHolder) {
            // Message rows hand back their attachments container; any other holder type falls
            // through to the superclass result.
            if (viewHolder instanceof ViewHolder) {
                return ((ViewHolder)viewHolder).layoutAttachments;
            } else {
                return super.a(viewHolder);
            }
        }
    }

    public static class RootViewFinder<T extends c.t.a.u.a<? extends RecyclerView.ViewHolder>> extends c.t.a.v.a<T> {
        @Override
        public View a(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof ViewHolder) {
                return ((ViewHolder)viewHolder).itemView;
            } else {
                return super.a(viewHolder);
            }
        }
    }

    public static class ViewHolder extends c.t.a.b.c_2 {

        @BindView(R.id.layoutAvatar)
        public View layoutAvatar;
        @BindView(R.id.imageViewAvatar)
        public AppCompatImageView imageViewAvatar;
        @BindView(R.id.textViewAvatarPlaceholder)
        public AppCompatTextView textViewAvatarPlaceholder;
        @BindView(R.id.textViewNickname)
        public AppCompatTextView textViewNickname;
        @BindView(R.id.textViewMessage)
        public HtmlTextView textViewMessage;
        @BindView(R.id.textViewDate)
        public AppCompatTextView textViewDate;
        @BindView(R.id.layoutAttachments)
        public View layoutAttachments;
        @BindView(R.id.layoutSecondAttachment)
        public View layoutSecondAttachment;
        @BindView(R.id.imageViewFirstAttachment)
        public AppCompatImageView imageViewFirstAttachment;
        @BindView(R.id.imageViewSecondAttachment)
        public AppCompatImageView imageViewSecondAttachment;
        @BindView(R.id.textViewImagesCounter)
        public AppCompatTextView textViewImagesCounter;
        @BindView(R.id.imageViewOptionDots)
        public View imageViewOptionDots;
        @BindView(R.id.clContent)
        public ConstraintLayout clContent;

        public c.i.a.p.i.c_2<Bitmap> avatarTarget;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public void w(l_2 item, List payloads) {
            MessageItem msgItem = (MessageItem) item;
            imageViewOptionDots.setVisibility(msgItem.optionsHidden ? View.GONE : View.VISIBLE);
            // Joins name, last name and surname with single spaces in that order. An empty part
            // still leaves its space, so parts "A", "B" and "" give "A B ".
            textViewNickname.setText(String.format(Locale.getDefault(), "%s %s %s", msgItem.message.getAuthor().getName(), msgItem.message.getAuthor().getLastName(), msgItem.message.getAuthor().getSurname()));
            // сообщение
            if (msgItem.isHiddenOrDeleted()) {
                // Visibility is forced back on because the else branch hides this view for empty
                // messages, and the holder may be reused.
                textViewMessage.setVisibility(View.VISIBLE);
                textViewMessage.setText(itemView.getResources().getString(R.string.message_hidden));
                textViewMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorTextLight));
                // Italic here and NORMAL in the else branch keep a recycled row from carrying the
                // hidden style into a normal message.
                textViewMessage.setTypeface(null, Typeface.ITALIC);
                layoutAttachments.setVisibility(View.GONE);
            } else {
                if (TextUtils.isEmpty(msgItem.message.getText())) {
                    textViewMessage.setVisibility(View.GONE);
                } else {
                    ClickableLinkMovementMethod method = new ClickableLinkMovementMethod();
                    textViewMessage.setVisibility(View.VISIBLE);
                    // Newlines are turned into <br> before the text is parsed as HTML, where a
                    // bare newline would collapse into a space.
                    textViewMessage.setHtml(msgItem.message.getText().replaceAll("\n","<br>"));
                    textViewMessage.setSpannableFactory(new LinkSpannableFactory(this, msgItem));
                    // Adds clickable spans for web and email addresses on top of the HTML links;
                    // the movement method set next is what makes those spans react to touch.
                    Linkify.addLinks(textViewMessage, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
                    textViewMessage.setMovementMethod(method);
                    textViewMessage.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorText));
                    textViewMessage.setTypeface(null, Typeface.NORMAL);
                    textViewMessage.setOnClickListener(new MessageClickListener(this, method));
                }
                // With one image, only the first slot shows. With two or more, the second slot and
                // a counter are shown as well.
                int imageCount = msgItem.message.getImages().size();
                if (imageCount > 0) {
                    layoutAttachments.setVisibility(View.VISIBLE);
                    loadImage(imageViewFirstAttachment, msgItem.message.getImages().get(0).getUrl(), layoutAttachments);
                } else {
                    layoutAttachments.setVisibility(View.GONE);
                }

                if (imageCount > 1) {
                    layoutSecondAttachment.setVisibility(View.VISIBLE);
                    loadImage(imageViewSecondAttachment, msgItem.message.getImages().get(1).getUrl(), layoutSecondAttachment);
                    // The counter shows the images beyond the first, so three images display "+2"
                    // over the second preview.
                    textViewImagesCounter.setText(String.format(Locale.getDefault(), "+%d", imageCount - 1));
                } else {
                    layoutSecondAttachment.setVisibility(View.GONE);
                }
            }

            // аватар
            User author = msgItem.message.getAuthor();
            // With no image path, the initial-letter placeholder is shown straight away and no
            // image request is made.
            if (TextUtils.isEmpty(author.getImageUrl())) {
                setAvatar(author, null);
            } else {
                // The stored image path is relative and is joined to the fixed host with a slash.
                Uri avatarUri = Uri.parse(String.format(Locale.getDefault(), "%s/%s", "https://api.chat.example", author.getImageUrl()));
                // The target built from this holder and the author is kept in avatarTarget and
                // passed as the destination of the request below.
                avatarTarget = new AvatarTarget(ViewHolder.this, author);
                ((AppRequestBuilder) k.c.d0.a.S(itemView)
                        .m()
                        .load(avatarUri)
                        .override(100,100)
                        .x(new k_2(), true))
                        .F(avatarTarget);
            }
            // Admin authors get a red circle behind the avatar and a red nickname; the else branch
            // resets both so a reused holder loses them.
            if(msgItem.message.getAuthor().userIsAdmin()) {
                layoutAvatar.setBackgroundResource(R.drawable.bg_circle_red);
                textViewNickname.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorRed));
            } else {
                layoutAvatar.setBackgroundResource(R.color.colorTransparent);
                textViewNickname.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorText));
            }

            // дата
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            // The timestamp is taken as seconds and scaled to milliseconds, so 90 becomes 90000.
            calendar.setTimeInMillis(msgItem.message.getTimestamp() * 1000L);

            // Messages from today show only the time inside the today string; any other day shows
            // the full day, month, year and time.
            if (DateUtils.isToday(calendar.getTimeInMillis())) {
                textViewDate.setText(itemView.getContext().getString(R.string.today, DateFormat.format("HH:mm", calendar)));
            } else {
                textViewDate.setText(DateFormat.format("dd.MM.yyyy в HH:mm", calendar));
            }

            // Clips each attachment image to its view's outline, so the picture follows the shape
            // the background defines.
            imageViewFirstAttachment.setClipToOutline(true);
            imageViewSecondAttachment.setClipToOutline(true);
        }

        @Override
        public void x(l_2 item) {

        }

        public final void loadImage(@NonNull AppCompatImageView imageView, @Nullable String imageUrl, @NonNull View rootView) {
            // An empty or null path hides the whole slot passed as rootView, not just the image.
            if (TextUtils.isEmpty(imageUrl)) {
                rootView.setVisibility(View.GONE);
            } else {
                rootView.setVisibility(View.VISIBLE);
                Uri uri = Uri.parse(String.format(Locale.getDefault(), "%s/%s", "https://api.chat.example", imageUrl));
                k.c.d0.a.S(itemView).u(uri).q(R.color.colorBackground).override(500, 500).H(imageView);
            }
        }

        public final void setAvatar(User author, Bitmap bitmap) {
            // A null bitmap selects the placeholder: the image view is hidden and a red-tinted
            // text view shows the author's first letter.
            if (bitmap == null) {
                imageViewAvatar.setVisibility(View.GONE);
                textViewAvatarPlaceholder.setVisibility(View.VISIBLE);
                textViewAvatarPlaceholder.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(itemView.getContext(), R.color.colorRed)));
                // Appending a space before cutting to one character keeps substring from failing
                // when every name part is empty; in that case the placeholder shows a space. With
                // name "A", surname "" and last name "B", the joined text is "AB " and the letter
                // is "A".
                String avatar = (author.getName() + author.getSurname() + author.getLastName()).trim() + " ";
                avatar = avatar.substring(0, 1);
                textViewAvatarPlaceholder.setText(avatar);
            } else {
                imageViewAvatar.setImageBitmap(bitmap);
                imageViewAvatar.setVisibility(View.VISIBLE);
                textViewAvatarPlaceholder.setVisibility(View.GONE);
            }
        }
    }
}
