/*
 * Implements ForumApi on top of AuthNetwork. It reads forums, forum messages and hashtag search
 * results, and it sends posts, edits, reports, deletions and bans. Each read passes one of the
 * three injected mappers to e and then the io scheduler to i. reportMessage and postMessage pass
 * the io scheduler to h. deleteOwnMessage, deleteMessage, editMessage and banUser return the
 * network result without a scheduler. Posting and editing build multipart bodies with the two
 * helpers at the end of the class: createTextPart for plain values and createImagePart for file
 * Uris.
 */
package app.data;

import android.net.Uri;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.model.AdminBanUserModel;
import ru.dorvelin.data.network.model.AdminDeleteCommentModel;
import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.data.network.model.MessageSearchResultModel;
import ru.dorvelin.data.network.model.ReportParamsModel;
import ru.dorvelin.domain.model.Forum;
import ru.dorvelin.domain.model.ForumType;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.MessagesSearchParams;
import ru.dorvelin.domain.model.NewMessageParams;
import ru.dorvelin.domain.model.RemoteImage;

import app.api.ForumApi;
import app.common.Mapper;
import app.common.SchedulerProvider;

/**
 * Forum data comes from AuthNetwork. Each network result is converted by the matching injected
 * mapper before it is returned, and most results are then handed to the io scheduler.
 */
public class ForumRepository implements ForumApi {

    public final SchedulerProvider schedulers;
    public final Mapper<ForumModel, Forum> forumMapper;
    public final Mapper<MessageModel, Message> messageMapper;
    /**
     * Only searchMessages uses this mapper, so hashtag results can come in a different network
     * model from the plain message list while both end up as Message.
     */
    public final Mapper<MessageSearchResultModel, Message> messageSearchResultMapper;
    public final AuthNetwork network;

    public ForumRepository(final SchedulerProvider schedulers,
                           final Mapper<ForumModel, Forum> forumMapper,
                           final Mapper<MessageModel, Message> messageMapper,
                           final Mapper<MessageSearchResultModel, Message> messageSearchResultMapper,
                           final AuthNetwork network) {
        this.schedulers = schedulers;
        this.forumMapper = forumMapper;
        this.messageMapper = messageMapper;
        this.messageSearchResultMapper = messageSearchResultMapper;
        this.network = network;
    }

    /**
     * PODCAST and COURSE send the enum name in lower case, so PODCAST becomes "podcast". Any other
     * ForumType, including a value added later, falls through to getAllForums.
     */
    @Override
    public k.c.u_2<List<Forum>> getForums(ForumType forumType) {
        k.c.u_2<List<ForumModel>> forums;
        // A null forumType throws NullPointerException at this switch, before any network call.
        switch (forumType) {
            case PODCAST:
                forums = network.getForums(ForumType.PODCAST.name().toLowerCase());
                break;
            case COURSE:
                forums = network.getForums(ForumType.COURSE.name().toLowerCase());
                break;
            default:
                forums = network.getAllForums();
                break;
        }

        // mapAll converts the whole network list in one step, and the scheduler is applied after
        // the mapping step.
        return forums.e(forumMapper::mapAll)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b reportMessage(long messageId) {
        // The report body carries only the message id, with no forum id.
        return network.sendReport(ReportParamsModel
                .builder()
                .messageId(messageId)
                .build())
                .h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b deleteOwnMessage(long forumId, long messageId) {
        // Removal goes by message id alone through deleteMessage, unlike deleteMessage below,
        // which uses the admin model and sends the forum id as channelId.
        return network.deleteMessage(messageId);
    }

    @Override
    public k.c.b postMessage(NewMessageParams params) {
        // parentId stays null for a top-level message and is passed to addMessage as null. A reply
        // sends the parent id as its decimal string.
        RequestBody parentId = null;
        if (params.getParentMessageId() != null) {
            parentId = createTextPart(params.getParentMessageId().toString());
        }
        ArrayList<MultipartBody.Part> images = new ArrayList<>();
        // Each attached Uri becomes one "file[]" part, in list order, so an empty attach list
        // sends no image parts. A null list throws NullPointerException in this loop.
        for (Uri uri : params.getAttachUris()) {
            images.add(createImagePart(uri));
        }
        // The arguments go in the order forum id, text, parent id, images. A null forum id throws
        // NullPointerException at toString.
        return network.addMessage(
                createTextPart(params.getForumId().toString()),
                createTextPart(params.getText()),
                parentId,
                images
        ).h(schedulers.getIoScheduler());
    }

    @Override
    public k.c.b deleteMessage(long forumId, long messageId) {
        // forumId goes into channelId and messageId into commentId. No scheduler is applied here.
        return network.adminRemoveMessage(AdminDeleteCommentModel.builder()
                .channelId(forumId)
                .commentId(messageId)
                .build());
    }

    @Override
    public k.c.b editMessage(long messageId, String text, List<RemoteImage> images) {
        // A null images list fails here, before either chain is built.
        Objects.requireNonNull(images);
        // savedIds collects whatever the chain over images, SavedImageFilter.INSTANCE and
        // RemoteImage::getId yields. Only whether the list is empty is used afterwards.
        c.f.a.f.b savedImageFilter = new c.f.a.f.b<>(new c.f.a.e.a<>(images), SavedImageFilter.INSTANCE);
        Iterator savedImageIds = new c.f.a.f.c_2<>(savedImageFilter,
                (c.f.a.c.b<RemoteImage, Long>) RemoteImage::getId);
        ArrayList<Object> savedIds = new ArrayList<>();
        while (savedImageIds.hasNext()) {
            savedIds.add(savedImageIds.next());
        }
        // The flag is sent as the text "true" or "false". For example, if the chain yields ids 5
        // and 9, savedIds holds two entries and "false" is sent.
        boolean isEmptyList = savedIds.isEmpty();

        c.f.a.f.b unsavedImageFilter = new c.f.a.f.b<>(new c.f.a.e.a<>(images), UnsavedImageFilter.INSTANCE);
        // The second chain runs over the same images with UnsavedImageFilter.INSTANCE and
        // ImageUrlMapper.INSTANCE and ends in createImagePart, so each item it yields becomes a
        // "file[]" part in newImages, in order.
        c.f.a.f.c_2 imageUris = new c.f.a.f.c_2<>(unsavedImageFilter, ImageUrlMapper.INSTANCE);
        Iterator imageParts = new c.f.a.f.c_2<>(imageUris,
                (c.f.a.c.b<Uri, MultipartBody.Part>) this::createImagePart);
        ArrayList<MultipartBody.Part> newImages = new ArrayList<>();
        while (imageParts.hasNext()) {
            newImages.add((MultipartBody.Part) imageParts.next());
        }

        // The request carries the message id, the text, the empty flag and only the newly built
        // parts. The kept images are sent only as that flag.
        return network.editMessage(
                messageId,
                createTextPart(text),
                createTextPart(String.valueOf(isEmptyList)),
                newImages
                );

    }

    @Override
    public k.c.u_2<List<Message>> searchMessages(MessagesSearchParams params) {
        // The forum id and hashtag from params go through unchanged, and the results use
        // messageSearchResultMapper rather than messageMapper.
        return network.getForumMessagesByHashTag(params.getForumId(), params.getHashTag())
                .e(messageSearchResultMapper::mapAll)
                .i(schedulers.getIoScheduler());
    }

    @Override
    public k.c.u_2<List<Message>> getForumMessages(long forumId, long offset, long limit) {
        // The offset and limit are passed through unchanged and in the same order.
        return network.getForumMessages(forumId, offset, limit)
                .e(messageMapper::mapAll)
                .i(schedulers.getIoScheduler());
    }

    /**
     * channelId and userId go into the ban model unchanged, and no scheduler is applied.
     */
    @Override
    public k.c.b banUser(long channelId, long userId) {
        return network.banUser(AdminBanUserModel.builder()
                .channelId(channelId)
                .userId(userId)
                .build());
    }

    /**
     * A null Uri gives a null part. Otherwise the Uri string must be an absolute file: URI, or new
     * File(URI) throws IllegalArgumentException. Every file is labelled image/jpeg whatever its
     * content and is sent under the form name "file[]" with its own file name.
     */
    public final MultipartBody.Part createImagePart(Uri image) {
        if (image == null) {
            return null;
        }
        File file = new File(URI.create(image.toString()));
        RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        return MultipartBody.Part.createFormData("file[]", file.getName(), fileBody);
    }

    /**
     * Ids, message text and the "true"/"false" edit flag all go out through this helper with the
     * same multipart/form-data type.
     */
    public final RequestBody createTextPart(String text) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), text);
    }
}
