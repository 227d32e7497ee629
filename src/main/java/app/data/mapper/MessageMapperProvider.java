/*
 * get() builds a MessageSearchResultMapper2 that wraps whatever message mapper the injected
 * provider returns at the time of the call.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.MessageModel;
import ru.dorvelin.domain.model.Message;

import app.common.Mapper;

public final class MessageMapperProvider implements a {
  public final a<Mapper<MessageModel, Message>> messageMapperProvider;

  public MessageMapperProvider(a<Mapper<MessageModel, Message>> messageMapperProvider) {
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public Object get() {
    return new MessageSearchResultMapper2(messageMapperProvider.get());
  }
}
