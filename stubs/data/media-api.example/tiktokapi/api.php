{"responsecode": "200", "data": {"mainvideo": "https://media.example/videos/sample.mp4"}}
