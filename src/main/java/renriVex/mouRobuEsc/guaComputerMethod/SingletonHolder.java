/*
 * Holds the shared PopupHelper, which is built once when this class is first loaded.
 */
package renriVex.mouRobuEsc.guaComputerMethod;

class SingletonHolder {
    private SingletonHolder() { }

    static PopupHelper instance = new PopupHelper();
}
