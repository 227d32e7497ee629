/*
 * Builds a QuizQuestionMapper on each get() call and obtains its answer mapper from the injected
 * provider anew every time, so the two are wired together only at call time.
 */
package app.data.mapper;

import l.a.a;

import ru.dorvelin.data.network.model.QuizAnswerModel;
import ru.dorvelin.domain.model.QuizAnswer;

import app.common.Mapper;

public final class QuizQuestionMapperFactory implements a {
  public final a<Mapper<QuizAnswerModel, QuizAnswer>> quizAnswerMapperProvider;

  public QuizQuestionMapperFactory(
      a<Mapper<QuizAnswerModel, QuizAnswer>> quizAnswerMapperProvider) {
    this.quizAnswerMapperProvider = quizAnswerMapperProvider;
  }

  @Override
  public Object get() {
    return new QuizQuestionMapper(quizAnswerMapperProvider.get());
  }
}
