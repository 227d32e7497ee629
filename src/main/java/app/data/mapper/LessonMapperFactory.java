/*
 * Builds a LessonMapper on each get() from two injected suppliers. Each supplier is asked for its
 * mapper at that moment, so every LessonMapper keeps whatever question and video mappers were
 * returned then.
 */
package app.data.mapper;

import l.a.a;

import app.common.Mapper;
import ru.dorvelin.data.network.model.QuizQuestionModel;
import ru.dorvelin.data.network.model.RemoteVideoModel;
import ru.dorvelin.domain.model.QuizQuestion;
import ru.dorvelin.domain.model.RemoteVideo;

public final class LessonMapperFactory implements a {
    public final a<Mapper<QuizQuestionModel, QuizQuestion>> questionMapperProvider;
    public final a<Mapper<RemoteVideoModel, RemoteVideo>> videoMapperProvider;

    public LessonMapperFactory(a<Mapper<QuizQuestionModel, QuizQuestion>> questionMapperProvider,
                               a<Mapper<RemoteVideoModel, RemoteVideo>> videoMapperProvider) {
        this.questionMapperProvider = questionMapperProvider;
        this.videoMapperProvider = videoMapperProvider;
    }

    @Override
    public Object get() {
        // Question mapper first, video mapper second, matching the LessonMapper constructor.
        return new LessonMapper(questionMapperProvider.get(), videoMapperProvider.get());
    }
}
