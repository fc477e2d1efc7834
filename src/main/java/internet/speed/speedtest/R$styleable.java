/*
 * Holds one public int array of ten consecutive values, 2130968832 through 2130968841.
 */
package internet.speed.speedtest;

public final class R$styleable {
    public static final int[] styleableAttrIds = {2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968840, 2130968841};
}
