package categories;

/**
 * The harmonised restriction codes a driving licence category entry may list (EU driving licence
 * directive, annex I); code is the text found in the entry.
 */
public enum LimitationCode {
    CODE_01("01"),
    CODE_01_01("01.01"),
    CODE_01_02("01.02"),
    CODE_01_03("01.03"),
    CODE_01_04("01.04"),
    CODE_01_05("01.05"),
    CODE_01_06("01.06"),
    CODE_01_07("01.07"),
    CODE_02("02"),
    CODE_03("03"),
    CODE_05("05"),
    CODE_05_01("05.01"),
    CODE_05_02("05.02"),
    CODE_05_03("05.03"),
    CODE_05_04("05.04"),
    CODE_05_05("05.05"),
    CODE_05_06("05.06"),
    CODE_05_07("05.07"),
    CODE_05_08("05.08"),
    CODE_10("10"),
    CODE_15("15"),
    CODE_20("20"),
    CODE_25("25"),
    CODE_30("30"),
    CODE_35("35"),
    CODE_40("40"),
    CODE_42("42"),
    CODE_43("43"),
    CODE_44("44"),
    CODE_45("45"),
    CODE_46("46"),
    CODE_47("47"),
    CODE_50("50"),
    CODE_51("51"),
    CODE_61("61"),
    CODE_62("62"),
    CODE_63("63"),
    CODE_64("64"),
    CODE_65("65"),
    CODE_66("66"),
    CODE_67("67"),
    CODE_68("68"),
    CODE_69("69"),
    CODE_70("70"),
    CODE_71("71"),
    CODE_78("78"),
    CODE_79("79"),
    CODE_95("95"),
    CODE_96("96"),
    CODE_97("97");

    public final String code;

    LimitationCode(String code) {
        this.code = code;
    }
}
