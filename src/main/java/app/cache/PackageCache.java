package app.cache;

import eu.pelravex.android.finance.communication.query.serializer.request.PackageInfo;
import eu.pelravex.mobilebanking.data.BaseObject;
import eu.pelravex.model.data.BankingPackage;

import java.util.List;

/**
 * Интерфейс менеджера кэша пакетов
 *
 */
public interface PackageCache
{
    /**
     * @return текущий список пакетов кэша
     */
    List<BankingPackage> getPackages();

    /**
     * Удаляет пакет из кэша.
     *
     * @return пакет, который был удален из кеша или {@code null} если кеш не содержал пакета
     */
    BankingPackage getPackage(PackageInfo packageInfo);

    /**
     * Сохранение пакетов в менеджере кеша
     *
     * @param bankingPackage список банковских пакетов для кэширования
     */
    void setPackages(List<BankingPackage> bankingPackage);

    /**
     * Удаляет из кэша пакеты, не входящие в список неудаляемых
     * (при {@code isFullRefresh} — в список принудительно неудаляемых).
     */
    void setFullRefresh(boolean isFullRefresh);

    /**
     * возвращает значение объекта из пакета с ID, переданным в {@code packageInfo}.
     *
     * @param packageInfo пакет с запрашиваемым ID
     * @return возвращает значение объекта или {@code null} если объекта нет в кэше
     */
    BaseObject getSingleObject(PackageInfo packageInfo);

    /**
     * Запрашивает токен пакета
     *
     * @param packageInfo  информация о пакете в {@link PackageInfo} формате
     * @return токен искомого пакета или {@code null}, если пакета нет в кэше
     */
    String getToken(PackageInfo packageInfo) throws Exception;

    /**
     * Удаляет пакет из кэща
     *
     * @param bp {@link BankingPackage} пакет для удаления
     * @return пакет, который был удален из кеша
     */
    BankingPackage removePackage(BankingPackage bp);

    /**
     * Извлекает пакет из файлового кэша и переводит его в режим {@code DataMode.Set}
     *
     * @param packageInfo {@link PackageInfo} информация о пакете
     * @return {@link BankingPackage} из файлового кэша или {@code null}, если его там нет
     */
    BankingPackage getPackageForUpdate(PackageInfo packageInfo);

    /**
     * @param packageInfo идентификатор пакета
     * @return пакет из кэша или {@code null} если пакет не найден в кэше
     */
    BankingPackage getCachedPackage(PackageInfo packageInfo);

    /**
     * Возвращает пакеты запроса, которые нужно запросить с сервера, и проставляет им токены из кэша.
     * Если задан флаг {@code updateAll}, возвращаются все пакеты запроса.
     *
     * @param params параметры обновления
     * @param query список пакетов из запроса
     * @return список пакетов {@link PackageInfo}
     */
    List<PackageInfo> filterPackages(FlagPair params, List<PackageInfo> query);

}
