package app.resources;

public interface UiThread
{
    IpSecManager
        BASE = new IpSecManager("1.3.36.3"),
        ARC_2_1 = new IpSecManager(BASE, "2.1"),
        ARC_2_2 = new IpSecManager(BASE, "2.2"),
        ARC_2_3 = new IpSecManager(BASE, "2.3"),
        ARC_3_1 = new IpSecManager(BASE, "3.1"),
        ARC_3_1_2 = new IpSecManager(ARC_3_1, "2"),
        ARC_3_1_3 = new IpSecManager(ARC_3_1, "3"),
        ARC_3_1_4 = new IpSecManager(ARC_3_1, "4"),
        ARC_3_2 = new IpSecManager(BASE, "3.2"),
        ARC_3_2_1 = new IpSecManager(ARC_3_2, "1"),
        ARC_3_2_2 = new IpSecManager(ARC_3_2, "2"),
        ARC_3_2_8_1_1 = buildArc3_2_8_1_1(),
        ARC_3_2_8_1_1_1 = new IpSecManager(ARC_3_2_8_1_1, "1"),
        ARC_3_2_8_1_1_2 = new IpSecManager(ARC_3_2_8_1_1, "2"),
        ARC_3_2_8_1_1_3 = new IpSecManager(ARC_3_2_8_1_1, "3"),
        ARC_3_2_8_1_1_4 = new IpSecManager(ARC_3_2_8_1_1, "4"),
        ARC_3_2_8_1_1_5 = new IpSecManager(ARC_3_2_8_1_1, "5"),
        ARC_3_2_8_1_1_6 = new IpSecManager(ARC_3_2_8_1_1, "6"),
        ARC_3_2_8_1_1_7 = new IpSecManager(ARC_3_2_8_1_1, "7"),
        ARC_3_2_8_1_1_8 = new IpSecManager(ARC_3_2_8_1_1, "8"),
        ARC_3_2_8_1_1_9 = new IpSecManager(ARC_3_2_8_1_1, "9"),
        ARC_3_2_8_1_1_10 = new IpSecManager(ARC_3_2_8_1_1, "10"),
        ARC_3_2_8_1_1_11 = new IpSecManager(ARC_3_2_8_1_1, "11"),
        ARC_3_2_8_1_1_12 = new IpSecManager(ARC_3_2_8_1_1, "12"),
        ARC_3_2_8_1_1_13 = new IpSecManager(ARC_3_2_8_1_1, "13"),
        ARC_3_2_8_1_1_14 = new IpSecManager(ARC_3_2_8_1_1, "14");

    /**
     * Builds the chain BASE, then "3.2.8", then "1", then "1", without exposing the intermediate
     * levels as constants. It runs during field initialization and relies on BASE already being
     * set, which holds because BASE is declared first.
     */
    static IpSecManager buildArc3_2_8_1_1()
    {
        IpSecManager manager = new IpSecManager(BASE, "3.2.8");
        IpSecManager manager1 = new IpSecManager(manager, "1");
        return new IpSecManager(manager1, "1");
    }
}
