/*
 * Keeps one process-wide table of data sets keyed by name, created in a static initializer and
 * backed by a ConcurrentHashMap, so lookups, registration and removal can run from several threads
 * without outside locking.
 */
package app.dataset;

import androidx.annotation.Nullable;

import eu.pelravex.android.finance.base.model.dataset.DataSet;
import eu.pelravex.model.data.BankingPackage;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class DataSetRegistry
{
  public Map<String, DataSet> dataSets;
  public static DataSetRegistry instance;

  static
  {
    instance = new DataSetRegistry();
  }

  public DataSetRegistry()
  {
    dataSets = new ConcurrentHashMap<>();
  }

  public static DataSetRegistry getInstance()
  {
    return instance;
  }

  public void clear()
  {
    dataSets.clear();
  }

  public Set<Map.Entry<String, DataSet>> getEntries()
  {
    return dataSets.entrySet();
  }

  @Nullable
  public <E extends DataSet> E findByClass(Class<E> searchFor)
  {
    // This is a linear scan that matches only the exact runtime class, so a subclass of searchFor
    // is never found, and with several matches whichever the map yields first wins.
    for (DataSet dataSet : dataSets.values())
      if (searchFor == dataSet.getClass())
        return searchFor.cast(dataSet);
    return null;
  }

  public <E extends DataSet> E get(String name)
  {
    return (E) dataSets.get(name);
  }

  public BankingPackage register(DataSet dataSet)
  {
    return dataSets.put(dataSet.getName(), dataSet);
  }

  public BankingPackage put(String dataSetName, DataSet dataSet)
  {
    return dataSets.put(dataSetName, dataSet);
  }

  public <E extends DataSet> E remove(String dataSetName)
  {
    return (E) dataSets.remove(dataSetName);
  }
}
