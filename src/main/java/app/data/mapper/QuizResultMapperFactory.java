/*
 * Returns a new QuizResultMapper from each get() call, while the nested holder keeps a single
 * shared factory.
 */
package app.data.mapper;

import l.a.a;

public final class QuizResultMapperFactory implements a {
  @Override
  public Object get() {
    return new QuizResultMapper();
  }

  public static final class QuizResultMapperFactoryHolder {
    public static final QuizResultMapperFactory INSTANCE = new QuizResultMapperFactory();
  }
}
