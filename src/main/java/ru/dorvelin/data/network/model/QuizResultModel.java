/*
 * Carries the outcome of a quiz as Gson reads it from JSON: a pass flag plus counts of right
 * answers and of all answers. It can be built with the three-argument constructor or the nested
 * builder, whose build() forwards its values to that constructor. equals and hashCode use all
 * three values, and the setters change them in place.
 */
package ru.dorvelin.data.network.model;

import com.google.gson.annotations.SerializedName;

public class QuizResultModel {
    /**
     * The JSON keys match the Java field names. A key missing from the JSON leaves the field at
     * false or 0.
     */
    @SerializedName("passed")
    private boolean passed;
    @SerializedName("rightAnswers")
    private int rightAnswers;
    @SerializedName("allAnswers")

    private int allAnswers;

    /**
     * Nothing here ties passed to the two counts or checks that rightAnswers is within allAnswers;
     * the values are stored exactly as given.
     */
    public QuizResultModel(boolean passed, int rightAnswers, int allAnswers) {
        this.passed = passed;
        this.rightAnswers = rightAnswers;
        this.allAnswers = allAnswers;
    }

    public static QuizResultModelBuilder builder() {
        return new QuizResultModelBuilder();
    }

    public boolean canEqual(Object other) {
        return other instanceof QuizResultModel;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QuizResultModel)) return false;
        final QuizResultModel other = (QuizResultModel) o;
        if (!other.canEqual((Object) this)) return false;
        // Primitive fields are compared with != directly, so no null handling is needed here.
        if (this.isPassed() != other.isPassed()) return false;
        if (this.getRightAnswers() != other.getRightAnswers()) return false;
        if (this.getAllAnswers() != other.getAllAnswers()) return false;
        return true;
    }

    public int getAllAnswers() {
        return this.allAnswers;
    }

    public int getRightAnswers() {
        return this.rightAnswers;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // The flag adds 79 for true and 97 for false. For passed=true, rightAnswers=3,
        // allAnswers=5 the steps give 1*59+79=138, then 138*59+3=8145, then 8145*59+5=480560.
        result = result * PRIME + (this.isPassed() ? 79 : 97);
        result = result * PRIME + this.getRightAnswers();
        result = result * PRIME + this.getAllAnswers();
        return result;
    }

    public boolean isPassed() {
        return this.passed;
    }

    public void setAllAnswers(int allAnswers) {
        this.allAnswers = allAnswers;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }

    public void setRightAnswers(int rightAnswers) {
        this.rightAnswers = rightAnswers;
    }

    public String toString() {
        return "QuizResultModel(passed=" + this.isPassed() + ", rightAnswers=" + this.getRightAnswers() + ", allAnswers=" + this.getAllAnswers() + ")";
    }

    /**
     * An unused builder yields passed=false with both counts 0, the Java defaults.
     */
    public static class QuizResultModelBuilder {
        private int allAnswers;
        private boolean passed;
        private int rightAnswers;

        public QuizResultModelBuilder() {
        }

        public QuizResultModelBuilder allAnswers(int allAnswers) {
            this.allAnswers = allAnswers;
            return this;
        }

        /**
         * A new result is returned on each call, and its fields are independent copies of the
         * builder's primitives.
         */
        public QuizResultModel build() {
            return new QuizResultModel(this.passed, this.rightAnswers, this.allAnswers);
        }

        public QuizResultModelBuilder passed(boolean passed) {
            this.passed = passed;
            return this;
        }

        public QuizResultModelBuilder rightAnswers(int rightAnswers) {
            this.rightAnswers = rightAnswers;
            return this;
        }

        public String toString() {
            return "QuizResultModel.QuizResultModelBuilder(passed=" + this.passed + ", rightAnswers=" + this.rightAnswers + ", allAnswers=" + this.allAnswers + ")";
        }
    }
}
