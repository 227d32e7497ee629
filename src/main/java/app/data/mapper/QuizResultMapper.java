/*
 * Converts a network quiz-result model into a domain QuizResult by copying the pass flag and the
 * right and total answer counts. mapAll applies map to each element using a c.f.a chain.
 */
package app.data.mapper;

import c.f.a.c.b;
import c.f.a.f.c_2;

import java.util.Collections;
import java.util.List;

import ru.dorvelin.data.network.model.QuizResultModel;
import ru.dorvelin.domain.model.QuizResult;

import app.common.Mapper;

public class QuizResultMapper implements Mapper<QuizResultModel, QuizResult> {

    @Override
    public List<QuizResult> mapAll(List<QuizResultModel> models) {
        if (models == null) {
            return Collections.emptyList();
        }
        c.f.a.e.a iterator = new c.f.a.e.a<>(models);
        b function = (b<QuizResultModel, QuizResult>) this::map;
        c_2 mapped = new c_2<>(iterator, function);
        c.f.a.c.c_2 predicate = new c.f.a.c.c_2();
        return new c.f.a.b<>(null, new c.f.a.f.b(mapped, predicate)).M();
    }

    @Override
    public QuizResult map(QuizResultModel model) {
        if (model == null) {
            return null;
        }
        // passed is copied rather than recomputed from rightAnswers and allAnswers, so the model's
        // verdict is kept whatever the counts are.
        return QuizResult.builder()
                .passed(model.isPassed())
                .rightAnswers(model.getRightAnswers())
                .allAnswers(model.getAllAnswers())
                .build();
    }

}
