package exam;

public enum ExamLevel {
    /** Default exam. */
    GAOKAO(1),
    CET4(2),
    CET6(3),
    KAOYAN(4),
    PUBLIC(5),
    TEM4(6),
    TEM8(7),
    SAT(8),
    GRE(9),
    IELTS(10),
    TOEFL(11),
    /** SPECIAL: all levels. */
    ALL(12)
    ;

    public int id=0;

    ExamLevel(int id) {
        this.id = id;
    }

    /** ID start by 1, 0 means: default exam {@code GAOKAO}. */
    public static ExamLevel fromId(int examId) {
        return examId > 0 ? values()[examId - 1] : GAOKAO;
    }
}
