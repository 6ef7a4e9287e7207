package converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvilia.net.response.Paragraph;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a chapter's paragraph list in one text column as JSON.
 */
public class ParagraphListConverter implements PropertyConverter<List<Paragraph>, String> {

    @Override
    public List<Paragraph> convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<List<Paragraph>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<Paragraph> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
