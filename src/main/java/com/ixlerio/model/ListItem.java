/*
 * A mutable id and name pair filled through setters; only the name can be read back, because the
 * id has no getter.
 */
package com.ixlerio.model;

import java.io.Serializable;

/**
 * One row of the list_item.xml asset. Serializable, since the list travels in an Intent.
 */
public final class ListItem implements Serializable
{
    private String id;
    private String name;

    public final void setId(String id)
    {
        this.id = id;
    }

    public final void setName(String name)
    {
        this.name = name;
    }

    public final String getName()
    {
        return this.name;
    }
}
