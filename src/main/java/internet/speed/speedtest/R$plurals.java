/*
 * Empty final class with no plurals resource identifier constants.
 */
package internet.speed.speedtest;

public final class R$plurals {
}
