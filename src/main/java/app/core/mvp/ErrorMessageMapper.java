/*
 * Turns a failure into a user-facing message or a navigation step. handleError logs every non-null
 * throwable and sends an HTTP 401 to the router as a new ListScreen without calling back. Any
 * other throwable gets a string resource picked by its type, and the resolved text goes to the
 * callback. Network and HTTP failures are split further by networkErrorMessage and
 * httpErrorMessage. All branches except security and validator errors also report the throwable
 * through recordNonFatal.
 */
package app.core.mvp;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import app.navigation.screen.ListScreen;
import app.core.prefs.AppRouter;

import c.p.c.m.e;
import c.p.c.m.f.g.f_2;
import c.p.c.m.f.g.g_2;
import c.p.c.m.f.g.r_2;
import c.p.c.m.f.g.t_2;

import java.io.IOException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Objects;

import retrofit2.HttpException;

import ru.dorvelin.R;
import ru.dorvelin.domain.global.validator.ValidatorException;

public class ErrorMessageMapper {

    public static final org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(ErrorMessageMapper.class);

    public final Resources resources;

    public final AppRouter router;

    public ErrorMessageMapper(Resources resources, AppRouter router) {

        this.resources = resources;

        this.router = router;

    }

    public void handleError(Throwable throwable, ErrorCallback callback) {

        // A null throwable fails at once with a NullPointerException whose message is the
        // callback's string form, before anything is logged or shown.
        if (throwable == null) {

            throw new NullPointerException(String.valueOf(callback));

        }

        log.error(throwable.getMessage(), throwable);

        // The 401 check runs before the type chain below, so httpErrorMessage never sees that code
        // and the callback is not called for it.
        boolean unauthorized = throwable instanceof HttpException && ((HttpException) throwable).code() == 401;

        if (unauthorized) {

            router.d(new ListScreen());

        }
        else {

            String errorMessage;

            if (throwable instanceof IOException) {

                recordNonFatal(throwable);

                errorMessage = resources.getString(networkErrorMessage((IOException) throwable));

            }
            else if (throwable instanceof HttpException) {

                recordNonFatal(throwable);

                errorMessage = resources.getString(httpErrorMessage((HttpException) throwable));

            }
            else if (throwable instanceof SecurityException) {

                // SecurityException and ValidatorException get no recordNonFatal call;
                // ValidatorException and unmatched types share unknown_error, but only unmatched
                // types are recorded.
                errorMessage = resources.getString(R.string.security_error);

            }
            else if (throwable instanceof ValidatorException) {

                errorMessage = resources.getString(R.string.unknown_error);

            }
            else {

                recordNonFatal(throwable);

                errorMessage = resources.getString(R.string.unknown_error);

            }

            callback.showMessage(errorMessage);

        }

    }

    /**
     * Host-level failures (no route, timeout, unknown host) read as the server being unavailable;
     * any other IOException, such as a ConnectException, falls back to the generic network error.
     */
    private int networkErrorMessage(IOException networkException) {

        boolean unavailableHost = networkException instanceof NoRouteToHostException

                || networkException instanceof SocketTimeoutException

                || networkException instanceof UnknownHostException;

        return unavailableHost

                ? R.string.server_not_available_error

                : R.string.network_error;

    }

    @StringRes

    private int httpErrorMessage(HttpException httpException) {

        // Any code not listed falls out of the switch to unknown_error: 456 gives card_not_found,
        // while 400 or 501 give unknown_error.
        switch (httpException.code()) {

            case 403:
                return R.string.forbidden_error;

            case 404:
                return R.string.not_found_error;

            case 423:
                return R.string.insufficient_permissions;

            case 453:
                return R.string.invalid_card;

            case 454:
                return R.string.invalid_pair_card_birthday;

            case 455:
                return R.string.unknown_authorization_error;

            case 456:
                return R.string.card_not_found;

            case 457:
                return R.string.invalid_pair_card_password;

            case 458:
                return R.string.incorrect_write_operation;

            case 459:
                return R.string.invalid_password;

            case 460:
                return R.string.user_not_found;

            case 461:
                return R.string.image_upload_failed;

            case 462:
                return R.string.news_not_found;

            case 463:
                return R.string.partner_not_found;

            case 464:
                return R.string.category_not_found;

            case 465:
                return R.string.preference_not_found;

            case 466:
                return R.string.image_not_found;

            case 467:
                return R.string.partner_address_not_found;

            case 500:
                return R.string.internal_server_error;

            case 502:
                return R.string.server_offline;

            case 570:
                return R.string.user_ban_failed;

            case 578:
                return R.string.message_edit_failed;

        }

        return R.string.unknown_error;

    }

    // Reports the throwable to Crashlytics as a non-fatal error
    public final void recordNonFatal(Throwable throwable) {
        e crashlytics = e.a();
        if (throwable == null) {
            // A null throwable queues nothing; only c.p.c.m.f.b.a.a(5) is called.
            c.p.c.m.f.b.a.a(5);
        } else {
            r_2 controller = crashlytics.a.f;
            // Thread and date are taken here on the calling thread, so the t_2 task built from
            // them, wrapped in g_2 and handed to the controller's worker e_3, carries the moment
            // and thread of this call.
            Thread thread = Thread.currentThread();
            Objects.requireNonNull(controller);
            Date date = new Date();
            f_2 worker = controller.e_3;
            t_2 task = new t_2(controller, date, throwable, thread);
            worker.b(new g_2(worker, task));
        }
    }

    /**
     * Receives the already-resolved message text; it is not called for a 401 or a null throwable.
     */
    public interface ErrorCallback {

        void showMessage(String errorMessage);

    }

}
