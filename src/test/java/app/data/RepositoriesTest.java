/*
 * Wires the app's own factories by hand into a token store, an OkHttp-backed Retrofit client and
 * the two network interfaces, all aimed at a local server started for each test. The repositories
 * are then driven against the server's seed data. Every test starts signed in as the seed phone
 * user, because setUp completes a phone sign-in before any test runs. The tests cover token
 * handling, course access and purchase, forum posting and hashtag search, podcast neighbours and
 * play counts, and events and feedback.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import app.data.mapper.CertificateResponseMapper;
import app.data.mapper.CourseCategoryMapper;
import app.data.mapper.CourseMapper;
import app.data.mapper.FirebaseTokenMapper;
import app.data.mapper.FirebaseTokenPairMapper;
import app.data.mapper.ForumMapper;
import app.data.mapper.LessonMapper;
import app.data.mapper.MessageMapper;
import app.data.mapper.MessageSearchResultMapper2;
import app.data.mapper.PodcastCategoryMapper;
import app.data.mapper.PodcastMapper;
import app.data.mapper.QuizAnswerMapper;
import app.data.mapper.QuizQuestionMapper;
import app.data.mapper.QuizResultMapper;
import app.data.mapper.RemoteImageMapper;
import app.data.mapper.RemoteVideoMapper;
import app.data.mapper.UserEventMapper;
import app.data.mapper.UserMapper;
import app.data.mapper.UserUpdateMapper;
import app.network.di.AuthNetworkFactory;
import app.network.di.ClientFactory;
import app.network.di.CommonNetworkFactory;
import app.network.di.CookieStoreFactory;
import app.network.di.DefaultClientFactory;
import app.network.di.NetworkModule;
import app.network.di.OkHttpClientFactory;
import app.network.di.PreferencesModule;
import app.network.di.RetrofitBuilderFactory;
import app.network.di.RetrofitFactory;
import app.network.di.RetrofitModule;
import app.network.di.SchedulerProvider;
import app.network.di.SharedPreferencesFactory;
import app.network.token.TokenStorage;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import ru.dorvelin.data.network.AuthNetwork;
import ru.dorvelin.data.network.CommonNetwork;
import ru.dorvelin.domain.model.Course;
import ru.dorvelin.domain.model.CourseStatus;
import ru.dorvelin.domain.model.Lesson;
import ru.dorvelin.domain.model.Message;
import ru.dorvelin.domain.model.MessagesSearchParams;
import ru.dorvelin.domain.model.NewMessageParams;
import ru.dorvelin.domain.model.Podcast;
import ru.dorvelin.domain.model.User;
import ru.dorvelin.domain.model.UserEvent;
import server.LocalServer;

/**
 * The app's repositories against the local server, through the OkHttp and Retrofit clients that
 * the app's factories build, pointed at the server by the studio.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private LocalServer server;
    private TokenStorage tokens;
    private SchedulerProvider schedulers;
    private AuthNetwork authNetwork;
    private UserRepository users;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port. The property must be set before the Retrofit
        // factory runs, so that the client points at this server.
        server = LocalServer.start(0);
        System.setProperty("studio.server", server.url());
        Context context = RuntimeEnvironment.getApplication();
        PreferencesModule preferencesModule = new PreferencesModule();
        RetrofitModule retrofitModule = new RetrofitModule();
        // The token store comes out of a chain of factories, the innermost of which supplies the
        // Robolectric application as the context for preferences.
        tokens = new ClientFactory(preferencesModule, new CookieStoreFactory(preferencesModule,
                new SharedPreferencesFactory(preferencesModule, () -> context))).get();
        // One scheduler provider is shared by the Retrofit builder and every repository built
        // here.
        schedulers = DefaultClientFactory.Holder.INSTANCE.get();
        // The OkHttp client gets the same token store the tests read, so the tests see both the
        // token the client sends and its clearing after a 401.
        Retrofit retrofit = new RetrofitFactory(retrofitModule, new RetrofitBuilderFactory(retrofitModule,
                () -> schedulers, new OkHttpClientFactory(retrofitModule, () -> tokens))).get();
        // Both network interfaces come from the one Retrofit instance.
        authNetwork = new AuthNetworkFactory(new NetworkModule(), () -> retrofit).get();
        CommonNetwork commonNetwork = new CommonNetworkFactory(new NetworkModule(), () -> retrofit).get();
        users = new UserRepository(tokens, schedulers, new UserMapper(), new UserUpdateMapper(),
                new FirebaseTokenPairMapper(), new FirebaseTokenMapper(), commonNetwork, authNetwork,
                User.builder().build());
        // Signs in with a local phone token and blocks until it completes, so each test begins
        // with a stored JWT.
        users.signIn("firebase-local:phone:+79990000001").real.blockingAwait();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps one test's server address from reaching the next test.
        System.clearProperty("studio.server");
    }

    private CourseRepository courses() {
        // One CourseMapper instance serves both the repository and the category mapper.
        CourseMapper courseMapper = new CourseMapper();
        return new CourseRepository(schedulers, courseMapper,
                new LessonMapper(new QuizQuestionMapper(new QuizAnswerMapper()), new RemoteVideoMapper()),
                new QuizResultMapper(), new CourseCategoryMapper(courseMapper), new CertificateResponseMapper(),
                authNetwork);
    }

    @Test
    public void phoneSignInStoresTheTokenAndTheProfileLoads() {
        assertTrue(tokens.getJwtToken().isSet());
        User user = users.getUser().real.blockingGet();
        assertEquals("Anna", user.getName());
        assertEquals("+79990000001", user.getPhone());
    }

    @Test
    public void unauthorizedReplyDropsTheToken() {
        // A token the server did not issue must give a 401, after which the stored token is gone.
        tokens.getJwtToken().set("forged");
        try {
            users.getUser().real.blockingGet();
            fail("a forged token must be refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        assertFalse(tokens.getJwtToken().isSet());
    }

    @Test
    public void lessonsFollowAccessAndAFreeCourseOpensThem() {
        CourseRepository courses = courses();
        List<Course> basic = courses.getBasicCourses().real.blockingGet();
        assertEquals("First steps", basic.get(0).getName());
        assertEquals(CourseStatus.PURCHASED, basic.get(0).getStatus());
        // Course 3 is refused with 403 until consumePurchase(3) is sent for it; afterwards its
        // lessons load, and the first is named Vowels.
        try {
            courses.getLessons(3L).real.blockingGet();
            fail("a course the user has not taken must not list its lessons");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
        new PurchaseRepository(schedulers, null, authNetwork).consumePurchase(3L).real.blockingAwait();
        List<Lesson> lessons = courses.getLessons(3L).real.blockingGet();
        assertEquals("Vowels", lessons.get(0).getName());
        try {
            // The same call for course 2, a paid course, is refused with 403.
            new PurchaseRepository(schedulers, null, authNetwork).consumePurchase(2L).real.blockingAwait();
            fail("a paid course is not given away");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
    }

    @Test
    public void postedMessageIsListedAndFoundByItsTag() {
        MessageMapper messageMapper = new MessageMapper(new UserMapper(), new RemoteImageMapper());
        ForumRepository forum = new ForumRepository(schedulers, new ForumMapper(), messageMapper,
                new MessageSearchResultMapper2(messageMapper), authNetwork);
        forum.postMessage(NewMessageParams.builder().forumId(1L).text("Hello #voice")
                .attachUris(Collections.emptyList()).build()).real.blockingAwait();
        // The new post is expected as the last message on forum 1's page, with its hashtag turned
        // into a link in the text.
        List<Message> page = forum.getForumMessages(1L, 0L, 100L).real.blockingGet();
        assertEquals("Hello <a href=\"[HASHTAG]voice\">#voice</a>", page.get(page.size() - 1).getText());
        // The hashtag is searched without its leading # and must match only the post just made,
        // compared by id.
        List<Message> found = forum.searchMessages(MessagesSearchParams.builder().forumId(1L).hashTag("voice").build())
                .real.blockingGet();
        assertEquals(1, found.size());
        assertEquals(page.get(page.size() - 1).getId(), found.get(0).getId());
    }

    @Test
    public void podcastKnowsItsNeighboursAndCountsPlays() {
        PlayerRepository player = new PlayerRepository(schedulers, new PodcastMapper(new ForumMapper()),
                new PodcastCategoryMapper(new PodcastMapper(new ForumMapper())), authNetwork);
        // Podcast 2 sits between podcasts 1 and 3 and starts unplayed; one played call raises its
        // count to exactly 1.
        Podcast podcast = player.getPodcast(2L).real.blockingGet();
        assertEquals(Long.valueOf(1), podcast.getPrevId());
        assertEquals(Long.valueOf(3), podcast.getNextId());
        assertEquals(0, podcast.getPlaysCount());
        player.setPlayedPodcast(2L).real.blockingAwait();
        assertEquals(1, player.getPodcast(2L).real.blockingGet().getPlaysCount());
    }

    @Test
    public void eventsAndFeedbackReachTheServer() {
        List<UserEvent> events = new UserEventRepository(schedulers, new UserEventMapper(), authNetwork)
                .getEvents().real.blockingGet();
        // The server returns exactly two events.
        assertEquals(2, events.size());
        new FeedbackRepository(schedulers, authNetwork).sendFeedback("The lessons are great").real.blockingAwait();
        // Feedback is checked on the server side: the first ticket it recorded must carry the text
        // as its message field.
        assertEquals("The lessons are great", server.tickets.get(0).get("message").getAsString());
    }
}
