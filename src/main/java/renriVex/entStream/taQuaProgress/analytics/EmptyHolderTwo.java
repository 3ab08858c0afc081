package renriVex.entStream.taQuaProgress.analytics;

/**
 * Classe vazia.
 * Nao faz nada em runtime.
 */
public final class EmptyHolderTwo {
}
