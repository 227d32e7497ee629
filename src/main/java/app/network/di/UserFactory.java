/*
 * Returns a new User built from only the builder's defaults on each get(); Holder keeps a single
 * shared factory instance.
 */
package app.network.di;

import java.util.Objects;

import ru.dorvelin.domain.model.User;

  public final class UserFactory implements l.a.a<User> {


  public UserFactory() {
  }

  @Override
  public User get() {
    return Objects.requireNonNull(User.builder().build(), "Cannot return null from a non-@Nullable @Provides method");
  }


  public static final class Holder {
    public static final UserFactory INSTANCE = new UserFactory();
  }
}
