/*
 * Represents one chosen answer that Gson writes as a JSON object with the keys questionId and
 * answerId. Both ids are primitive longs, so there is no null case. Instances come from the
 * two-argument constructor or the nested builder, and equals and hashCode compare the pair of ids.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class QuizSubmitAnswerModel {
    /**
     * Numeric ids; a missing or unset value is 0 rather than null.
     */
    @SerializedName("questionId")
    private long questionId;
    @SerializedName("answerId")

    private long answerId;

    public QuizSubmitAnswerModel(long questionId, long answerId) {
        this.questionId = questionId;
        this.answerId = answerId;
    }

    public static QuizSubmitAnswerModelBuilder builder() {
        return new QuizSubmitAnswerModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof QuizSubmitAnswerModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuizSubmitAnswerModel)) return false;
        final QuizSubmitAnswerModel other = (QuizSubmitAnswerModel) o;
        if (!other.canEqual((Object) this)) return false;
        // Equal only when both ids match; the pair (7, 2) does not equal (2, 7).
        if (this.getQuestionId() != other.getQuestionId()) return false;
        if (this.getAnswerId() != other.getAnswerId()) return false;
        return true;
    }

    public long getAnswerId() {
        return this.answerId;
    }

    public long getQuestionId() {
        return this.questionId;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $questionId = this.getQuestionId();
        // Each long is folded to an int by XOR-ing its upper 32 bits into its lower 32. For
        // questionId=7 and answerId=2 the result is 1*59+7=66, then 66*59+2=3896. A value of -1
        // folds to 0, the same as 0.
        result = result * PRIME + (int) ($questionId >>> 32 ^ $questionId);
        final long $answerId = this.getAnswerId();
        result = result * PRIME + (int) ($answerId >>> 32 ^ $answerId);
        return result;
    }

    public void setAnswerId(long answerId) {
        this.answerId = answerId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String toString() {
        return "QuizSubmitAnswerModel(questionId=" + this.getQuestionId() + ", answerId=" + this.getAnswerId() + ")";
    }

    /**
     * If questionId or answerId is never called, the built object carries 0 for that id.
     */
    public static class QuizSubmitAnswerModelBuilder {
        private long answerId;
        private long questionId;

        public QuizSubmitAnswerModelBuilder() {
        }

        public QuizSubmitAnswerModelBuilder answerId(long answerId) {
            this.answerId = answerId;
            return this;
        }

        public QuizSubmitAnswerModel build() {
            return new QuizSubmitAnswerModel(this.questionId, this.answerId);
        }

        public QuizSubmitAnswerModelBuilder questionId(long questionId) {
            this.questionId = questionId;
            return this;
        }

        public String toString() {
            return "QuizSubmitAnswerModel.QuizSubmitAnswerModelBuilder(questionId=" + this.questionId + ", answerId=" + this.answerId + ")";
        }
    }
}
