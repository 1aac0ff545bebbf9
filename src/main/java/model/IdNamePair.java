/*
 * Mutable holder that pairs an integer id with a name string, set by either constructor.
 */
package model;

public class IdNamePair {
    public String name;
    public int id;

    public IdNamePair(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public IdNamePair(int id, String name, String type) {
        this.id=id;
        this.name=name;

    }
}
