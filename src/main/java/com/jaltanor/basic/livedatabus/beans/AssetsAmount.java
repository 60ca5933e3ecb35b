/*
 * Holds an amount as three strings (usedt, cny, type) with plain getters and setters. Identity is
 * by type alone, so a HashSet or HashMap keyed on these objects keeps only one entry per type,
 * whatever the amounts.
 */
package com.jaltanor.basic.livedatabus.beans;

import androidx.annotation.Nullable;

import java.util.Objects;

public class AssetsAmount {
    String usedt;

    String cny;

    String type;

    /**
     * Two amounts are equal when they have the same type.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        AssetsAmount amount=(AssetsAmount)obj;
        return Objects.equals(type, amount.getType());
    }

    public String getCny() {
        return cny;
    }

    public String getType() {
        return type;
    }

    public String getUsedt() {
        return usedt;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, so it hashes type and nothing else.
        return type.hashCode();
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsedt(String usedt) {
        this.usedt = usedt;
    }

    @Override
    public String toString() {
        // Unlike usedt and cny, type is printed without quotes.
        return "AssetsAmount{" +
                "usedt='" + usedt + '\'' +
                ", cny='" + cny + '\'' +
                ", type=" + type +
                '}';
    }
}
