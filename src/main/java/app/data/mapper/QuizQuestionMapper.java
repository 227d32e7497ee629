/*
 * Converts network quiz-question models into domain QuizQuestion objects by parsing the id and
 * handing the answer list to an injected answer mapper. mapAll runs each element through map using
 * a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.QuizAnswerModel;
import ru.dorvelin.data.network.model.QuizQuestionModel;
import ru.dorvelin.domain.model.QuizAnswer;
import ru.dorvelin.domain.model.QuizQuestion;

import app.common.Mapper;

public class QuizQuestionMapper implements Mapper<QuizQuestionModel, QuizQuestion> {

    public Mapper<QuizAnswerModel, QuizAnswer> quizAnswerMapper;

    public QuizQuestionMapper(Mapper<QuizAnswerModel, QuizAnswer> quizAnswerMapper) {
        this.quizAnswerMapper = quizAnswerMapper;
    }

    @Override
    public List<QuizQuestion> mapAll(List<QuizQuestionModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<QuizQuestionModel, QuizQuestion>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public QuizQuestion map(QuizQuestionModel model) {
        if (model == null) {
            return null;
        }
        // The catch covers both the id parse and the nested answer mapping. So a bad id such as
        // "q7", or any exception from the answer mapper, discards the whole question as null. A
        // null answer list is passed on unchanged, and QuizAnswerMapper turns that into an empty
        // list.
        try {
            return QuizQuestion.builder()
                    .id(Long.parseLong(model.getId()))
                    .text(model.getText())
                    .answers(quizAnswerMapper.mapAll(model.getAnswers()))
                    .build();
        } catch (Exception e) {
            return null;
        }
    }

}
