/*
 * Declares the four calls the presenter makes on its view: an alert, a required update, an
 * optional update and refreshSync.
 */
package app.main.presenter;

import c.g.a.g_2;
import io.github.btkelly.gandalf.models.Alert;
import io.github.btkelly.gandalf.models.OptionalUpdate;
import io.github.btkelly.gandalf.models.RequiredUpdate;

public interface MainView extends g_2 {

	void showAlert(Alert alert);

	void showRequiredUpdate(RequiredUpdate requiredUpdate);

	void showOptionalUpdate(OptionalUpdate optionalUpdate);

	void refreshSync();
}
