/*
 * Retrofit declaration of the app's main server API: courses, lessons and quizzes, podcasts, the
 * user profile and avatar, push tokens, events, forum channels and comments, moderation, feedback,
 * certificates and purchases. Retrofit builds each call from the method's annotations. Methods
 * returning u_2 are parameterized with the model the response maps to, while those returning b
 * name no response model. Paged lists take offset and limit as query parameters.
 */
package ru.dorvelin.data.network;

import java.util.List;

import k.c.b;
import k.c.u_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import ru.dorvelin.data.network.model.AdminBanUserModel;
import ru.dorvelin.data.network.model.AdminDeleteCommentModel;
import ru.dorvelin.data.network.model.CertificateResponseModel;
import ru.dorvelin.data.network.model.ConsumePurchasesModel;
import ru.dorvelin.data.network.model.CountModel;
import ru.dorvelin.data.network.model.CourseCategoryModel;
import ru.dorvelin.data.network.model.CourseModel;
import ru.dorvelin.data.network.model.FirebaseTokenModel;
import ru.dorvelin.data.network.model.FirebaseTokenPairModel;
import ru.dorvelin.data.network.model.ForumModel;
import ru.dorvelin.data.network.model.LessonModel;
import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.data.network.model.MessageSearchResultModel;
import ru.dorvelin.data.network.model.PodcastCategoryModel;
import ru.dorvelin.data.network.model.PodcastsModel;
import ru.dorvelin.data.network.model.PushEnabledModel;
import ru.dorvelin.data.network.model.QuizAnswersModel;
import ru.dorvelin.data.network.model.QuizResultModel;
import ru.dorvelin.data.network.model.ReportParamsModel;
import ru.dorvelin.data.network.model.UserEventModel;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.data.network.model.UserUpdateModel;
import ru.dorvelin.data.network.model.ViewedPodcastModel;

public interface AuthNetwork {

    /**
     * Both course lists hit /v1/courses and differ only in the fixed type value built into the
     * path.
     */
    @GET("/v1/courses?type=0")
    u_2<List<CourseModel>> getBasicCourses();

    @GET("/v1/courses?type=1")
    u_2<List<CourseModel>> getElevationCourses();

    @GET("/v1/courses/{courseId}")
    u_2<CourseModel> getCourse(@Path("courseId") long courseId);

    /**
     * Returns a single CourseCategoryModel for the given category id, not a list of courses.
     */
    @GET("/v1/course-categories/{categoryId}")
    u_2<CourseCategoryModel> getCourseByCategory(@Path("categoryId") long categoryId);

    @GET("/v1/course-categories")
    u_2<List<CourseCategoryModel>> getCourseCategories(@Query(value = "offset") long offset, @Query(value = "limit") long limit);

    @GET("/v1/users/profile")
    u_2<UserModel> getUser();

    @POST("/v1/users/profile")
    u_2<UserModel> updateUser(@Body UserUpdateModel update);

    @GET("/v1/podcast-categories/{categoryId}")
    u_2<PodcastCategoryModel> getPodcastCategory(@Path("categoryId") long categoryId, @Query(value = "offset") long offset, @Query(value = "limit") long limit);

    @GET("/v1/podcast-categories")
    u_2<List<PodcastCategoryModel>> getPodcastsCategories(@Query(value = "offset") long offset, @Query(value = "limit") long limit);

    @GET("/v1/podcasts")
    u_2<List<PodcastsModel>> getPodcasts(@Query(value = "offset") long offset, @Query(value = "limit") long limit);

    @GET("/v1/podcasts/{id}")
    u_2<PodcastsModel> getPodcast(@Path("id") long id);

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root. The same holds for deleteMessage, adminRemoveMessage, banUser and
     * getCertificate. The slash-led and relative paths here agree only when the base URL has no
     * path of its own.
     */
    @POST("v1/podcasts/viewed")
    b setViewedPodcast(@Body ViewedPodcastModel podcastModel);

    @POST("/v1/podcasts/play")
    b setPlayedPodcast(@Body ViewedPodcastModel podcastModel);

    @POST("/v1/push")
    b registerFirebaseToken(@Body FirebaseTokenPairModel token);

    @POST("/v1/push/del")
    b logout(@Body FirebaseTokenModel token);

    @GET("/v1/lessons/{lessonId}")
    u_2<LessonModel> getLesson(@Path("lessonId") long lessonId);

    @GET("/v1/courses/lessons")
    u_2<List<LessonModel>> getLessons(@Query(value = "id") long id);

    /**
     * The lesson id goes in the query string, while the answers travel as the request body.
     */
    @POST("/v1/lessons/test")
    u_2<QuizResultModel> submitQuizAnswers(@Query(value = "id") long id, @Body QuizAnswersModel quizAnswers);

    @GET("/v1/users/courses")
    u_2<List<CourseModel>> getSubscriptions();

    @POST("/v1/users/setPush")
    b setPushEnabled(@Body PushEnabledModel event);

    @GET("/v1/events/{eventId}")
    u_2<UserEventModel> getEvent(@Path("eventId") long description);

    @GET("/v1/events")
    u_2<List<UserEventModel>> getEvents();

    @Multipart
    @POST("/v1/users/uploadAvatar")
    b uploadAvatar(@Part MultipartBody.Part avatar);

    @DELETE("/v1/users/deleteAvatar")
    b deleteAvatar();

    /**
     * Sent as a form body, so the request carries id=<value> rather than JSON.
     */
    @FormUrlEncoded
    @POST("/v1/courses/buyFree")
    b purchaseFreeCourse(@Field("id") final long id);

    @GET("/v1/channels")
    u_2<List<ForumModel>> getAllForums();

    /**
     * Retrofit omits a query parameter whose value is null, so getForums(null) sends the same
     * request as getAllForums.
     */
    @GET("/v1/channels")
    u_2<List<ForumModel>> getForums(@Query("by") String type);

    @GET("/v1/comments/{forumId}")
    u_2<List<MessageModel>> getForumMessages(@Path("forumId") long forumId,
                                                   @Query(value = "offset") long offset,
                                                   @Query(value = "limit") long limit);

    @GET("/v1/comments/tag")
    u_2<List<MessageSearchResultModel>> getForumMessagesByHashTag(@Query("channel") final long forumId,
                                                                        @Query("tag") final String hashTag);

    /**
     * Each named RequestBody becomes one form part, and every entry in attachments is added as its
     * own part. Retrofit leaves out any part that is null.
     */
    @Multipart
    @POST("/v1/comments")
    b addMessage(@Part("channel") RequestBody channelId,
                       @Part("message") RequestBody message,
                       @Part("parent_id") RequestBody parentId,
                       @Part List<MultipartBody.Part> attachments);

    @Multipart
    @PATCH("/v1/comments/{commentId}")
    b editMessage(@Path("commentId") Long messageId,
                        @Part("message") RequestBody text,
                        @Part("delete_attach") RequestBody deleteAttach,
                        @Part List<MultipartBody.Part> attachments);

    @DELETE("v1/comments/{commentId}")
    b deleteMessage(@Path("commentId") Long messageId);

    @POST("v1/admin/remove")
    b adminRemoveMessage(@Body AdminDeleteCommentModel params);

    @POST("/v1/abuse")
    b sendReport(@Body ReportParamsModel params);

    @POST("v1/admin/ban")
    b banUser(@Body AdminBanUserModel params);

    /**
     * The String is passed through the configured converter. The bracketed text is the literal
     * part name.
     */
    @Multipart
    @POST("/v1/tickets")
    b sendFeedback(@Part("Tickets[message]") String message);

    @GET("v1/courses/certificate")
    u_2<CertificateResponseModel> getCertificate(@Query(value = "course_id") long courseId);

    /**
     * Both parts go through the configured converter. The response is read as a list of strings.
     */
    @Multipart
    @POST("/v1/courses/purchase")
    u_2<List<String>> consumePurchases(@Part("market") String type, @Part("purchases") ConsumePurchasesModel params);

    @GET("/v1/courses/count")
    u_2<CountModel> getPurchasedCoursesCount();

}
