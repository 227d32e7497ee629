package app.presentation.course;

import app.forum.command.ForumIdCommand;
import k.c.z.p_2;

public final class CourseLoadPredicate implements p_2<ForumIdCommand> {

    public final CoursePresenter presenter;

    public CourseLoadPredicate(CoursePresenter presenter) {
        this.presenter = presenter;
    }

    // Only an id while no course is shown yet triggers a load.
    @Override public final boolean a(ForumIdCommand idCommand){
        // Null ids are dropped here, so CourseExtractor never gets one.
        return idCommand.forumId != null && presenter.course == null;
    }

}
