package app.progress3;

import androidx.annotation.NonNull;

import app.progress2.BusyToken;

public interface ProgressHandle extends BusyToken {
  /** Эталонный NO_OP-объект. */
  ProgressHandle NO_OP = new ProgressHandle() {
    @Override
    public boolean addListener(@NonNull Listener listener) {
      return false;
    }

    @Override
    public void acquire() { }

    @Override
    public boolean removeListener(@NonNull Listener listener) {
      return false;
    }

    @Override
    public boolean isProgressVisible() {
      return false;
    }

    @Override
    public void release() { }
  };

  /**
   * Добавляет в {@link ProgressHandle} "слушателя", уведомления которого говорят о показе/закрытии прогресса на экране.
   *
   * @param listener добавляемый слушатель.
   * @return добавлен ли он.
   */
  boolean addListener(@NonNull Listener listener);

  /**
   * @see BusyToken#acquire
   */
  @Override
  void acquire();

  /**
   * Удаляет из {@link ProgressHandle} "слушателя", уведомления которого говорят о показе/закрытии прогресса на экране.
   *
   * @param listener удаляемый слушатель.
   * @return был ли удален.
   */
  boolean removeListener(@NonNull Listener listener);

  /**
   * Видно ли на экране.
   *
   * @return {@code true}, если видно.
   */
  boolean isProgressVisible();

  /**
   * @see BusyToken#release()
   */
  @Override
  void release();

  /** Интерфейс "Слушателя" {@link ProgressHandle}. */
  interface Listener {
    /**
     * Вызывается при показе/скрытии прогресса.
     *
     * @param progress виден ли.
     */
    void onChanged(boolean progress);
  }
}
