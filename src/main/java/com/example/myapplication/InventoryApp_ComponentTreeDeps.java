/*
 * An empty final class with no members; it serves only as a type.
 */
package com.example.myapplication;

public final class InventoryApp_ComponentTreeDeps {}
