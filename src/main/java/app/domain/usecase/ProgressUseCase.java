package app.domain.usecase;

/**
 * The progress use case PodcastsPresenter takes in its constructor; the courses tab calls none of
 * its members.
 */
public class ProgressUseCase {
}
