/*
 * Creates a MessageMapper on each get() call, wiring in a user mapper and a remote image mapper
 * taken from two injected providers.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.RemoteImageModel;
import ru.dorvelin.data.network.model.UserModel;
import ru.dorvelin.domain.model.RemoteImage;
import ru.dorvelin.domain.model.User;

import app.common.Mapper;

public final class MessageMapperFactory implements a {
  public final a<Mapper<UserModel, User>> userMapperProvider;

  public final a<Mapper<RemoteImageModel, RemoteImage>> remoteImageMapperProvider;

  public MessageMapperFactory(a<Mapper<UserModel, User>> userMapperProvider,
      a<Mapper<RemoteImageModel, RemoteImage>> remoteImageMapperProvider) {
    this.userMapperProvider = userMapperProvider;
    this.remoteImageMapperProvider = remoteImageMapperProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every call, user first and then image, and their results are
    // passed straight to the constructor without checks.
    return new MessageMapper(userMapperProvider.get(), remoteImageMapperProvider.get());
  }
}
