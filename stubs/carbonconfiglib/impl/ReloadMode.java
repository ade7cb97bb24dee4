// Stand-in for the config library's reload mode: what a changed value needs to take effect.
package carbonconfiglib.impl;

public enum ReloadMode {
    GAME
}
