/*
 * Answers an ImageUrlsCommand by reloading the presenter's current course, then showing the
 * course_buyed_message alert if the command's list contains that course's id as a string.
 */
package app.presentation.course;

import app.forum.command.ImageUrlsCommand;
import k.c.z.g_2;
import ru.dorvelin.R;

public final class CourseBoughtConsumer implements g_2<ImageUrlsCommand> {

    public final CoursePresenter presenter;

    public CourseBoughtConsumer(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    @Override public final void b(ImageUrlsCommand command){
        // Reloads for any list of ids, matching or not. Does nothing if presenter.course is
        // still null.
        if (presenter.course == null) {
            return;
        }
        presenter.loadCourse(presenter.course.getId());
        // Ids are compared as strings, so course id 42 matches the entry "42"; the break stops
        // duplicate entries from showing the alert twice.
        String currentId = presenter.course.getId().toString();
        for (String courseId : command.imageUrls) {
            if (currentId.equals(courseId)) {
                presenter.messages.showAlert(presenter.resources.getString(R.string.course_buyed_message));
                break;
            }
        }
    }

}
