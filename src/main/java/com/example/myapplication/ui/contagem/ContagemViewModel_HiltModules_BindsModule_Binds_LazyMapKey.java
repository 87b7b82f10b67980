package com.example.myapplication.ui.contagem;

/**
 * Holds the class name used as the lazy map key for the view model binding.
 */
public final class ContagemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ContagemViewModel keepFieldType;

  /**
   * Must stay equal to ContagemViewModel's fully qualified class name.
   */
  public static String lazyClassKeyName =
      "com.example.myapplication.ui.contagem.ContagemViewModel";
}
