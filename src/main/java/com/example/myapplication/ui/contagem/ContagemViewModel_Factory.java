/*
 * Creates ContagemViewModel instances from a ProductRepository and a ContagemRepository, and
 * fetches each one from its provider when get() runs. ContagemViewModel_HiltModules binds this
 * view model into Hilt's view-model map, keyed by its class.
 */
package com.example.myapplication.ui.contagem;

import com.example.myapplication.data.repo.ContagemRepository;
import com.example.myapplication.data.repo.ProductRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContagemViewModel_Factory implements Factory<ContagemViewModel> {
  private final Provider<ProductRepository> productRepoProvider;

  private final Provider<ContagemRepository> contagemRepoProvider;

  private ContagemViewModel_Factory(Provider<ProductRepository> productRepoProvider,
      Provider<ContagemRepository> contagemRepoProvider) {
    this.productRepoProvider = productRepoProvider;
    this.contagemRepoProvider = contagemRepoProvider;
  }

  @Override
  public ContagemViewModel get() {
    // A new view model is made on every call, and nothing is cached here, so keeping one instance
    // across uses depends on the ViewModel store that holds it.
    return newInstance(productRepoProvider.get(), contagemRepoProvider.get());
  }

  public static ContagemViewModel_Factory create(Provider<ProductRepository> productRepoProvider,
      Provider<ContagemRepository> contagemRepoProvider) {
    return new ContagemViewModel_Factory(productRepoProvider, contagemRepoProvider);
  }

  /**
   * The argument order matches the ContagemViewModel constructor: the product repository first,
   * then the contagem repository.
   */
  public static ContagemViewModel newInstance(ProductRepository productRepo,
      ContagemRepository contagemRepo) {
    return new ContagemViewModel(productRepo, contagemRepo);
  }
}
