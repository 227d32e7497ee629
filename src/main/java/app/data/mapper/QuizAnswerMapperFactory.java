/*
 * Creates a new QuizAnswerMapper on each get() call, while the holder keeps one shared factory
 * instance.
 */
package app.data.mapper;

import l.a.a;

public final class QuizAnswerMapperFactory implements a {
  @Override
  public Object get() {
    return new QuizAnswerMapper();
  }

  public static final class QuizAnswerMapperFactoryHolder {
    public static final QuizAnswerMapperFactory INSTANCE = new QuizAnswerMapperFactory();
  }
}
