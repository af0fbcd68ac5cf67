/*
 * Per-entity stack state: how many copies one entity stands for, plus pending breeding food.
 */
package com.zenlenix.mobmerger;

public interface IMergedMob {
    int mobmerger$getMergedCount();

    void mobmerger$setMergedCount(int count);

    boolean mobmerger$canMerge();

    int mobmerger$getBreedingFoodCount();

    void mobmerger$setBreedingFoodCount(int count);
}
