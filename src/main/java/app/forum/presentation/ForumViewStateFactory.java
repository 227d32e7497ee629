/*
 * Creates a new ForumViewState on every call to a(), returned under the base state type.
 */
package app.forum.presentation;

import c.g.a.m.a;

public class ForumViewStateFactory extends c.g.a.k_2 {
    @Override
    public a<? extends c.g.a.g_2> a() {
        ForumViewState forumViewState = new ForumViewState();
        return forumViewState;
    }
}
