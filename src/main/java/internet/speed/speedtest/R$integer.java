/*
 * Empty final class with no integer resource identifier constants.
 */
package internet.speed.speedtest;

public final class R$integer {
}
