/*
 * A second-level category entry with its third-level children and an index, all fixed at
 * construction and read through getters only.
 */
package app.zalletix.model.javabean.classifybean;

import java.util.List;

public class PlatformSecondaryClassificationBean {
    private String name;
    private List<PlatformThirdClassificationBean> list;
    /**
     * A position supplied by the caller; this class does not check it against any list.
     */
    private int index;

    public PlatformSecondaryClassificationBean(String name, List<PlatformThirdClassificationBean> list, int index) {
        this.name = name;
        this.list = list;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public List<PlatformThirdClassificationBean> getList() {
        return list;
    }

    public int getIndex() {
        return index;
    }
}
