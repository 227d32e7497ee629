/*
 * Maps a MessageSearchResultModel through d to whatever the component's messageMapper returns for
 * that result's getMessage() value.
 */
package app.data.mapper;

import c.f.a.c.b;

import java.util.Objects;

import ru.dorvelin.data.network.model.MessageSearchResultModel;

public final class MessageSearchResultMapper implements b {
    public final MessageSearchResultMapper2 messageComponent;

    public MessageSearchResultMapper(MessageSearchResultMapper2 messageComponent) {
        this.messageComponent = messageComponent;
    }

    @Override
    public final Object d(Object obj) {
        MessageSearchResultMapper2 component = messageComponent;
        MessageSearchResultModel messageSearchResult = (MessageSearchResultModel) obj;
        // Runs before the input null check, so a null component throws NullPointerException even
        // for a null search result; with a component present, a null result gives null.
        Objects.requireNonNull(component);
        return messageSearchResult == null ? null : component.messageMapper.map(messageSearchResult.getMessage());
    }
}
